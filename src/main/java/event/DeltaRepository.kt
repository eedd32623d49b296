package event

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import co.codemind.meridianbet.com.cy.R
import be.evvaria.meridianbet.core.api.dto.response.mapToEventModel
import be.evvaria.meridianbet.core.api.dto.response.search.SearchEventPayload
import cache.favouriteLiveIds
import com.google.gson.Gson
import result.Failure
import result.Result2
import result.Success

/**
 * R8 merged several repositories into this class; the DI builds it over six objects (events, streaming,
 * search history, event fetch, balance, bets; or the account's settings sources; or the ticket's report
 * sources). Over the events ([first], EventRepository) it keeps one shown event current (TicketRefreshWorker, which takes it as
 * the use-case base BaseUseCase, as ViewModelComponentImpl hands it over). For the keno board (GalveBexViewModel, DI case 35) it keeps
 * the picked balls.
 */
class DeltaRepository(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?) :
    BaseUseCase(6) {

    /** The event (mobile/v2/events/{id}) fetched and stored over its row; a stored favourite stays marked. */
    suspend fun fetchEventById(request: GetEventByIdRequest): Result2<*> = (first as EventRepository).fetchAndStoreEvent(request.eventId)

    /** The keno board's picked balls, oldest first (GalveBexViewModel's eventRepository and kenoEventRepository). */
    private val kenoBalls = ArrayList<KenoBallUI>()

    fun getSelectedKenoBalls(): List<KenoBallUI> = synchronized(kenoBalls) { kenoBalls.toList() }

    /** Picks the ball, or takes it back when picked; a pick past the board's limit drops the oldest one. The picked balls. */
    fun addSelectedKenoBall(value: AddSelectedKenoBallValue): Result2<List<KenoBallUI>> = synchronized(kenoBalls) {
        if (!kenoBalls.removeAll { it.number == value.selectedNumber }) {
            if (kenoBalls.size >= value.maxSelectedBalls) kenoBalls.removeAt(0)
            kenoBalls.add(kenoBall(value.selectedNumber))
        }
        Success(kenoBalls.toList())
    }

    /** The board cleared (its Clear and Random buttons). */
    fun clearSelectedKenoBalls() = synchronized(kenoBalls) { kenoBalls.clear() }
}

/** A picked keno ball, coloured by its group of twenty. */
fun kenoBall(number: Int) = KenoBallUI(
    number = number,
    selected = true,
    backgroundColor = R.drawable.circle_stream_not_selected,
    selectedBg = when ((number - 1) / 20) {
        0 -> R.drawable.ball_keno_yellow_selected
        1 -> R.drawable.ball_keno_orange_selected
        2 -> R.drawable.ball_keno_green_selected
        else -> R.drawable.ball_keno_blue_selected
    },
    textColor = R.color.black,
    textColorSelected = android.R.color.white,
)

/** The event (mobile/v2/events/{id}) fetched and stored over its row; a stored favourite stays marked (also the match screen's load). */
suspend fun EventRepository.fetchAndStoreEvent(eventId: Long): Result2<*> {
    val result = call { remoteSource.api.getSingleEvent(eventId) }
    if (result is Failure) return result
    val payload = (result as Success).data?.payload ?: return Success(null)
    localSource.lastEvent = eventId to payload
    val events = localSource.dao as EventDaoImpl
    val event = Gson().fromJson(payload, SearchEventPayload::class.java).mapToEventModel()
    event.favorite = event.id in favouriteLiveIds(events)
    events.insertAll(listOf(event))
    return Success(event)
}
