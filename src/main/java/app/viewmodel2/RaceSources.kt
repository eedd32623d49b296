package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import result.Success
import viewmodel.VirtualEventsViewModel

/** LiveDataMapper's form of ValueTask (a liveData body on the request value, kinds 23-27). */
fun ValueTask(viewModel: GalveBexViewModel, value: Any?, unused: Any?, kind: Int): suspend LiveDataScope<Any?>.() -> Unit =
    ValueTask(viewModel, listOf(value), "", unused, kind)

/** LiveDataMapper's ViewModelTask 11 (id 6): the stored virtual races that have started are dropped, then Success. */
fun ViewModelTask(viewModel: GalveBexViewModel, value: String?, kind: Int): suspend LiveDataScope<Any?>.() -> Unit = {
    val races = viewModel as Any as VirtualEventsViewModel
    emit(Resource(Success(withContext(Dispatchers.IO) { races.eventRepositoryHolder.repository.refresh() })))
}

/**
 * The races' liveData bodies of ValueTask over the races' view model (R8 names it as the keno one in LiveDataMapper): 24 the view model's
 * virtual events synced from the server (its result), 25 the race's games of the value's templates from the server's active dog and
 * horse races, 26 the stored race after the value's current one, 27 the stored coming races of the given subtypes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun raceSource(viewModel: VirtualEventsViewModel, kind: Int, value: Any?, scope: LiveDataScope<Any?>) {
    when (kind) {
        24 -> scope.emit(Resource(viewModel.virtualEventSync.syncVirtualEvents()))
        25 -> {
            val ask = value as GetSelectionsByEventIdValue
            val api = viewModel.eventRepositoryHolder.eventRepository.eventApi
            val answers = listOf(api.fetchProfile(), api.fetchHistory())
            val race = answers.flatMap { (it as? Success)?.data.orEmpty() }.find { it.galveBexModel.id == ask.eventId }
            scope.emit(Resource(if (answers.none { it is Success }) answers[0] else Success(race?.gameModel.orEmpty().filter { it.templateId in ask.sportIds })))
        }
        26 -> scope.emitSource(FlowMapper(viewModel.nextEventUseCase.fetchNextEvent(value as GetNextEventValue), 29).asLiveData())
        else -> scope.emitSource(FlowMapper(viewModel.nextEventUseCase.eventRepository.getGalveBex(System.currentTimeMillis(), value as List<String>), 29).asLiveData())
    }
}
