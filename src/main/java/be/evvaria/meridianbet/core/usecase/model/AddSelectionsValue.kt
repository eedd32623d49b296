package be.evvaria.meridianbet.core.usecase.model

/** A user ticket's selections to put on the ticket in one request (SuspendTaskBlock 9). */
data class AddSelectionsValue(val selections: List<app.viewmodel2.UserTicketModel>)
