package be.evvaria.meridianbet.core.usecase.model

/** The selections of race [eventId] of [subtype] in the games of templates [sportIds] (a winner page's request). */
data class GetSelectionsByEventIdValue(val eventId: Long, val subtype: String, val sportIds: List<Long>)
