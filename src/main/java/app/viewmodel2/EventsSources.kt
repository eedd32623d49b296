package app.viewmodel2

import android.app.Application
import app.repository.EventRepository
import app.repository.LiveEventsCollector
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The flow form EventsSourceLambda names WrappedFlow: each state as a Resource. */
internal typealias WrappedFlow = ProfileMappedFlow

/** The event store (DependencyProvider 96) as EventsSourceLambda reads it, for its games (case 0) and its events. */
val LiveViewModel.gamesSource: EventRepository
    get() = EntryPointAccessors.fromApplication(getApplication<Application>(), LiveViewModel.PromoEntryPoint::class.java).eventStore()
val LiveViewModel.eventsSource: EventRepository get() = gamesSource

/** The stored featured events (LiveEventsCollector 0, event_featured), again on each change: the loader, then each read as a Success. */
fun EventRepository.gameWriter(): Flow<Any?> = flow { LiveEventsCollector(0, this@gameWriter).collect(this) }

/** The stored live events (LiveEventsCollector 1, the event table's live ones), again on each change. */
fun EventRepository.gameStream(): Flow<Any?> = flow { LiveEventsCollector(1, this@gameStream).collect(this) }
