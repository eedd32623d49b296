package app.jalvedor.ticket

/** Common parent of the actions that the stream's short ticket hands on to its listener (ShortTicketCallback kind 0). */
abstract class TicketUiAction
