package be.evvaria.meridianbet.core.usecase.model

/** A virtual race's selections asked for (GalveBexWinnerFragment.postSelections): the race, its subtype and its markets' template ids. */
data class GetSelectionsByEventIdValue(val eventId: Long, val subtype: String, val sportIds: List<Long>)
