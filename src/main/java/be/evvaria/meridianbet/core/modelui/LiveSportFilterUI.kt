package be.evvaria.meridianbet.core.modelui

/**
 * One option of the live screen's filter-and-sort dialog (LiveEventsViewModel.buildFilterOptions, ObreVoAdapter):
 * [id] is the value stored as "SELECTED_LIVE_FILTER" (below 100 time sorts, 101.. league orders), [type] the dialog
 * tab (1 time, 2 league), [name] the label's resource name, [direction] 1 ascending (up arrow), 2 descending.
 */
data class LiveSportFilterUI(val id: Int, val type: Int, val name: String, val direction: Int)

/** The sports whose live list can be sorted by total goals (GUESS: football, id 58, the app's default sport). */
object LiveSportFilterIds {
    val IDS_SHOW_TOTAL_GOALS: Set<Long> = setOf(58L)
}
