package app.common

/** Set while SubmitTicketAction places the bet slip's ticket (cleared once the answer is posted). */
object Flags {
    @JvmStatic
    var flag: Boolean = false
}
