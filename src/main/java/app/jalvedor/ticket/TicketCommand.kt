package app.jalvedor.ticket

/**
 * Common parent of the commands on a placed ticket (share, repeat, turbo payout).
 */
abstract class TicketCommand
