package be.evvaria.meridianbet.core.usecase.model

/**
 * The pre-match events of a sport to read (SportFragment's matches tab): the sport, whether the list follows the
 * time filter ([isTime], the view model's fromFilter; the event list mappers read it) and the picked time filter.
 */
data class GetStandardEventValue(
    val sportId: Long,
    val isTime: Boolean?,
    val date: String?,
)
