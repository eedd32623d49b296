package app.common

/**
 * A dialog button's action (R8's merged lambda, as the transaction limits screen names it); [kind] picks it. 8: the
 * self-limitation notice's cancel only closes the notice (its dialog closes on any button).
 */
class CallbackAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> Unit
        }
    }
}
