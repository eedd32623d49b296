package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.flow.first
import result.Failure
import result.Result2

/**
 * The home's live list as SuspendTaskBlock kind 8 loads it ([LiveEventsViewModel.loadDefault], on each home update): every
 * sport's live events fetched from the server and stored (the view model's event mapper), then the stored live events as the
 * live list's rows (EventLiveDataMapper's sport -1999).
 */
class LiveRepository(private val viewModel: LiveEventsViewModel) {
    suspend fun fetchLiveData(): Result2<List<EventUI>> {
        val fetched = viewModel.eventMapper.getLiveEventsBySport(GetLiveEventsBySportValue(-1999L))
        if (fetched is Failure) return fetched
        return EventLiveDataMapper<Any?>(viewModel, 5).liveEvents(GetLiveEventsBySportValue(-1999L)).first().result
    }
}
