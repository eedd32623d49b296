package be.evvaria.meridianbet.core.room.model

/** A bonus of a ticket, kept as JSON text in the ticket row. */
class TicketBonusModel
