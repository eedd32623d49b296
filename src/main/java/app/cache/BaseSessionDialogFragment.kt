package app.cache

/**
 * Session flag read by NavigationController.updateContentVisibility: when set, hiding a drawer over
 * My Bets refetches all tickets instead of reloading the selected tab; it is cleared on every hide.
 */
object BaseSessionDialogFragment {
    @JvmStatic var refreshPending = false
}
