package be.evvaria.meridianbet.core.usecase.model

/** One event to read by its id (LiveEventsViewModel.sportIdLiveData, EventLiveDataMapper kind 0; EventCoroutine posts it). */
data class GetEventByIdValue(
    val eventId: Long,
)
