package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue
import token.TokenService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn

import result.Failure
import result.Success

/**
 * The other app bodies that R8 merged into ViewModelCoroutine (keno limit,
 * GalveBex races, push token): they read members that the view models in the build do not
 * have yet (TicketViewModel.kenoState,
 * GalveBexViewModel.racesUseCase, ...), and value classes that no file holds. Left out
 * of the build until those owners are joined; each goes back to ViewModelCoroutine.kt as its owner gets the members.
 */
class ViewModelCoroutineJobs {

    suspend fun ticketLimit(model: TicketViewModel, amount: Double) {
        val liveData = model.kenoState
        val result = model.limitFilter.execute(amount)
        postWrapped(result, liveData)
    }

    suspend fun galveBexFlow(scope: LiveDataScope<GalveBexUI?>, model: GalveBexViewModel2) {
        // The races flow is moved to the IO dispatcher before being turned into LiveData.
        val flow = model.racesUseCase.repository.dataSource.racesFlow().flowOn(Dispatchers.IO)
        scope.emitSource(FlowTransform(flow, 28).asLiveData())
    }

    suspend fun galveBexSource(scope: LiveDataScope<GalveBexUI?>, model: GalveBexViewModel) {
        val flow = model.eventsUseCase.repository.dataSource.eventsFlow()
        scope.emitSource(FlowMapping(flow, 8).asLiveData())
    }

    suspend fun nextEvent(model: GalveBexViewModel, race: GalveBexUI, eventId: String): Any? {
        val value = GetNextEventValue(race.id, eventId)
        return model.nextEventUseCase.getNextEvent(value)
    }

    suspend fun updateToken(service: TokenService, token: String, type: ServiceType) {
        val useCase = service.updateTokenUseCase
        useCase.updateToken(UpdateTokenUseCaseValue(token, type))
    }
}
