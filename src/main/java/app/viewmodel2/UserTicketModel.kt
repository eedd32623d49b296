package app.viewmodel2

/** One selection of a user's ticket (SuspendTaskBlock 9 puts them on the ticket), by its id. */
data class UserTicketModel(val selectionId: Long)
