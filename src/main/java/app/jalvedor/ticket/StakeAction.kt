package app.jalvedor.ticket

/**
 * Common parent of the stake changes of the ticket (stake, system stake, account type).
 */
abstract class StakeAction
