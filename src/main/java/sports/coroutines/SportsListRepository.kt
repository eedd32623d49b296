package sports.coroutines

import app.viewmodel2.call
import app.viewmodel2.sportsIn
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.modelui.SportUI
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createSportsListRepository;
 * SportStateViewModel reaches the betting API through its events repository.
 */
class SportsListRepository(@JvmField val eventRepository: app.betting.EventRepository) {
    /**
     * The sports sync (SportStateViewModel.syncSports): the active standard sports (GET v1/standard/sport/active), the request's sport
     * marked; the API's list takes no region or league.
     */
    suspend fun fetchSports(request: GetSportRequest): Result2<List<SportUI>> {
        val result = call { eventRepository.remoteSource.api.getActiveStandardSports() }
        if (result is Failure) return result
        return Success(sportsIn((result as Success).data?.payload).map { it.copy(isSelected = it.id == request.sportId) })
    }
}
