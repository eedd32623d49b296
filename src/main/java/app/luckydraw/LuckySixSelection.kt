package app.luckydraw

/**
 * The numbers picked on the lucky six board, oldest first; [notifyChanged] tells the board to
 * redraw after the list was changed.
 */
class LuckySixSelection(private val onChanged: () -> Unit) {

    @JvmField
    var selected: MutableList<Int> = ArrayList()

    fun getSelectedNumbers(): List<Int> = selected

    fun notifyChanged() = onChanged()
}
