package app.jalvedor.ticket

/**
 * Common parent of the actions a ticket row of the ticket list sends (click, collapse, delete,
 * scroll).
 */
abstract class TicketAction
