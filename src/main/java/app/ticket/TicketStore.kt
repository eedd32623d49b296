package app.ticket

/** The DI passes ticket.TicketStatusChecker where TicketViewModel takes a TicketStore: one class, two names. */
typealias TicketStore = ticket.TicketStatusChecker
