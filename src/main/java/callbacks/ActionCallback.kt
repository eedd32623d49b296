package callbacks

/** A callback with no argument (the stream's short ticket's payin step: ShortTicketWidget.payinAdapter). */
fun interface ActionCallback {
    fun invoke()
}
