package events

import app.jalvedor.ticket.StakeAction

// What the bet slip's details panel (TicketDetailsWidget) reports beside stake changes.

/** The "more options" arrow was tapped while the details were [expanded] or not. */
data class ExpandMoreOptions(val expanded: Boolean) : StakeAction()

/** The account chooser arrow was tapped while the account tabs were [expanded] or not. */
data class ExpandAccounts(val expanded: Boolean) : StakeAction()

/** The fast bet button was tapped. */
object OpenFastBetDialog : StakeAction()

/** The last-ticket (quick bet) button was tapped. */
object OpenQuickBetDialog : StakeAction()

/** The user chose to split the ticket into [split] tickets for the tax optimisation. */
data class TaxOptimisationChanged(val split: Int) : StakeAction()
