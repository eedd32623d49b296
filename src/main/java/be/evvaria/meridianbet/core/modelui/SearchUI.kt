package be.evvaria.meridianbet.core.modelui

/** A search result: the rows to list (headers, events, bets, leagues) and the sports they belong to. */
data class SearchUI(
    val events: List<EventUI>,
    val sports: List<SportUI>,
)
