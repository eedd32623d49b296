package app.data

import app.betting.EventRepository
import cache.Cache
import event.fetchAndStoreEvent
import result.Result2
import result.Success
import app.viewmodel2.call
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createDeltaRepository, ViewModelComponentImpl.createEventFetchUseCase, ViewModelComponentImpl.createEventFetchUseCase2, ViewModelComponentImpl.createEventFetchUseCase4 ....
 */
class EventFetchUseCase(@JvmField val kind: Int, @JvmField val part2: Any?, @JvmField val part3: Any?) {
    /** The running job of the loop that BettingViewModel keeps here (setFlag / setFlagTertiary; CancelJobsContinuation cancels it). */
    @JvmField var job: kotlinx.coroutines.Job? = null
    /** Set while RestartJobCoroutine's poll (BettingPollCoroutine 0) runs. */
    @JvmField var isLoading = false

    constructor(source: Any?, kind: Int) : this(kind, source, null)

    /** The virtual race's selection labels last set (GalveBexSelectionCoroutine, over the races view model's use case, kind 0). */
    @JvmField var galveBexSelections: SetGalveBexSelectionsValue? = null

    fun execute(value: SetGalveBexSelectionsValue) {
        galveBexSelections = value
    }

    /** The event fetched by id and stored over its row (EventCoroutine 5; built over Cache(EventRepository, 16) in createEventFetchUseCase2). */
    suspend fun fetchEventById(eventId: Long): Result2<*> = ((part2 as Cache).eventRepository as EventRepository).fetchAndStoreEvent(eventId)

    /** The casino tournaments of the value's betshop and provider (CasinoTournamentsCoroutine; built over Cache(EventRepository, 9) in createEventFetchUseCase). */
    suspend fun getTournaments(value: GetCasinoTournamentsValue): Result2<*> {
        val result = call { ((part2 as Cache).eventRepository as EventRepository).remoteSource.api.getCasinoTournaments(value.betshopId, value.providerId) }
        return if (result is Success) Success<Any?>(result.data?.payload ?: emptyList<Any>()) else result
    }
}
