package be.evvaria.meridianbet.core.modelui

/**
 * A loading row of a match's market list, shown in place of a selection group until the event's games arrive
 * (app.singleevent.ui.SportGroupObserver adds "placeholder_<n>" rows); it belongs to no game group but its own.
 */
data class SelectionGroupPlaceholderUI(val id: String) : MatchDetailsUI() {
    override val gCollapsedId: String
        get() = id
}
