package be.evvaria.meridianbet.shared.ui.view.widget.ticket

/** The commands of the expanded ticket (TicketExpandedView) as its host takes them: a placed ticket's commands. */
typealias TicketEventHandler = app.jalvedor.ticket.TicketCommand
