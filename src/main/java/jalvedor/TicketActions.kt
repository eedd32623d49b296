package jalvedor

import app.jalvedor.ticket.StakeAction

// The bet slip's (JalveDorFragment.handleJalveDorAction) further actions.

/** Removes every selection from the ticket. */
object ClearSelections : StakeAction()

/** Closes the bet slip drawer. */
object CloseJalveDor : StakeAction()

/** Shows the loading state of the submit button. */
object ShowLoading : StakeAction()

/** Shows the fast-code input. */
object FastCodeShown : StakeAction()

/** Hides the fast-code input. */
object FastCodeHidden : StakeAction()

/** Hides the ticket overview panel. */
object HideOverview : StakeAction()

/** Asks for the payout of the current temporary ticket. */
object PayoutRequest : StakeAction()

/** Declines a changed ticket: cancels the pending bet. */
object CancelBetRequest : StakeAction()

/** Accepts a changed ticket: submits it again, without the wallet and bonus checks. */
object SettleRequest : StakeAction()

/** Reloads the tickets. */
object RefreshRequest : StakeAction()

/** The sport results filter changed to [mode]. */
data class FilterModeChanged(val mode: Int) : StakeAction()

/** The bonus-from-account value is shown or hidden. */
data class BonusFromAccountChanged(val visible: Boolean) : StakeAction()
