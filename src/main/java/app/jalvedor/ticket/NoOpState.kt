package app.jalvedor.ticket

/**
 * Closes the ticket's inputs: the bet slip hides its keyboard and collapses its details.
 */
object NoOpState : StakeAction()
