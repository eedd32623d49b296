package dao

/** The ticket DAO (tables ticket and ticket_item) as the ticket reads (app.repository.TicketSync) name it. */
typealias TicketSource = app.dao.CasinoDatabaseDaos
