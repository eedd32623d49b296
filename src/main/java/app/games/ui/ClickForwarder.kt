package app.games.ui

/** A tap handed on (kind 20: the banner button's tap, its onClick). */
class ClickForwarder(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
