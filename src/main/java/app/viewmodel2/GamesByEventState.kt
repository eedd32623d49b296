package app.viewmodel2

import be.evvaria.meridianbet.core.room.model.GameModel

/** GamesByEventState.from: the games were read for the shown event (GamesByEventLiveData target 0). */
const val FROM_EVENT = 0

/** GamesByEventState.from: the games of the asked templates (GamesByEventLiveData's template branch, any target but 0). */
const val FROM_TEMPLATES = 1

/** What GamesByEventLiveData's scope takes: a games state ([GamesByEventState] is its one kind). */
sealed interface MyResult<out T>

/**
 * The match screen's games as GamesByEventLiveData emits them: where they were read [from], the event's sport, and the stored
 * games of the event ([eventTemplates]: AppRepository.getGamesByEvent's rows, GameModel).
 */
data class GamesByEventState(
    val from: Int,
    val sportId: Long,
    val eventTemplates: Any?,
) : MyResult<GamesByEventState> {
    constructor(sportId: Long, templateItemsList: List<GameModel>) : this(FROM_TEMPLATES, sportId, templateItemsList)
}
