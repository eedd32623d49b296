package appstate

/**
 * App-wide flags the activities keep: [isEligibleToSetNumberOfOdds] is true while HomeActivity is
 * shown (set on start/resume, cleared on stop), so that the home lists may update their odds
 * counts (HomeFragment reads it as `app.wire.AppState.isReady`, LiveEventsViewModel as
 * `state.AppState.isEnabled`); [keepRunningInBackground] keeps the polling on while the activity
 * is hidden.
 */
object AppState {
    @JvmField
    var isEligibleToSetNumberOfOdds = false

    @JvmField
    var keepRunningInBackground = false
}
