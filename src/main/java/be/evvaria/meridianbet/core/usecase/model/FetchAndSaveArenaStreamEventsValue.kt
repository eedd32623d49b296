package be.evvaria.meridianbet.core.usecase.model

/** The events whose arena streams are fetched and stored: null asks for all of them. */
data class FetchAndSaveArenaStreamEventsValue(
    val eventIds: List<Long>? = null,
)
