package state

/**
 * Whether the bet slip's stake input is being changed by the user (true) or was just written by
 * the app (false), so the app's own writes are not taken for user edits.
 */
object TicketInputState {
    @JvmField
    var isOnTextChangedCall: Boolean = false
}
