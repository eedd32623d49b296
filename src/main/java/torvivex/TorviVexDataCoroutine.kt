package torvivex

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel2.LiveEventsViewModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import result.Failure
import validation.errors.ErrorCodes
import kotlin.jvm.internal.Ref
import app.verification.VerificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Waits notifyNonVerifiedAfterSeconds seconds, or none when the model or the value is null; for
 * example, 5 gives a 5000 ms wait.
 */
suspend fun CoroutineScope.checkVerification(model: InitialConfigurationModel?, verified: Ref.BooleanRef, verification: VerificationRepository) {
    delay((model?.notifyNonVerifiedAfterSeconds ?: 0L) * 1000)
    // The flag is set from whether a logged-in user exists, and it is written before the early
    // return so the caller sees it in both cases.
    verified.element = verification.userRepository.getLoggedUser() != null
    if (!verified.element) {
        return
    }
    // NOT_VERIFIED is emitted only when a logged-in user is present after the wait.
    verification.userRepository.notifier.events.emit(Failure(ErrorCodes.NOT_VERIFIED))
}

/**
 * Loads the league's standard events on the IO dispatcher and exposes them as the source of this
 * LiveData scope.
 */
suspend fun LiveDataScope<Any?>.observeLiveEvents(
    eventsViewModel: LiveEventsViewModel,
    value: GetStandardEventByLeagueValue,
) {
    val eventRepository = eventsViewModel.favouritesApi.source.eventRepository
    val events = flow {
        emit(eventRepository.getStandardEventsByLeague(value))
    }.flowOn(Dispatchers.IO)
    val flow = events.map { it }.asLiveData()
    this.emitSource(flow)
}
