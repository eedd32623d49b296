package be.evvaria.meridianbet.core.usecase.model

/** The games (markets) of one event: the event and the game templates to show (AppRepository.getGamesByEvent, GamesByEventLiveData). */
data class GetGamesByEventValue(
    val eventId: Long,
    val templateIds: List<Long>,
)
