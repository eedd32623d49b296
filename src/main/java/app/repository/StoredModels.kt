package app.repository

/** The stored ticket rows that the ticket reads (TicketSync) emit. */
typealias TicketModel = be.evvaria.meridianbet.core.room.model.TicketModel
