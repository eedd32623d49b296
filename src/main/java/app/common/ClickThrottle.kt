package app.common

/** The time of the last recorded click in epoch milliseconds (0: none yet); TicketViewModel ignores calls within 500 ms of it. */
object ClickThrottle {
    @JvmStatic
    var lastClickTime: Long = 0L
}
