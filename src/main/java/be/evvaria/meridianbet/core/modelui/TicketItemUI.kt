package be.evvaria.meridianbet.core.modelui

/**
 * Common parent of the rows of a ticket's item list (selections, virtual-game selections and the
 * other rows the ticket list shows).
 */
abstract class TicketItemUI
