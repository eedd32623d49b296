package be.evvaria.meridianbet.core.modelui

/**
 * A figure of a match header's result strip (app.matchdetails.EventHeaderAdapter, NewSemaphoreWidget): a period's
 * label with its score, or a count shown with an icon.
 */
sealed class EventHeaderResult {
    /** [index] is the period's label ("1", "HT", ...), [value] its score ("2:1"). */
    data class EventHeaderSimpleResult(val index: String, val value: String) : EventHeaderResult()

    /** [iconName] names the bundled drawable (cards, corners, ...), [value] the count. */
    data class EventHeaderIconResult(val iconName: String, val value: String) : EventHeaderResult()
}
