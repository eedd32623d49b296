package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import be.evvaria.meridianbet.core.modelui.GalveBexUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn

import result.Failure
import result.Success

/**
 * The GalveBex races bodies that R8 merged into ViewModelCoroutine: they hand the races flow to FlowTransform(flow, 28) and
 * FlowMapping(flow, 8), R8's merged flow-map operators, whose map bodies no file holds (their continuation frames are the
 * left-out *EmitContinuation* files). Left out of the build.
 */
class ViewModelCoroutineJobs {

    suspend fun galveBexFlow(scope: LiveDataScope<GalveBexUI?>, model: GalveBexRacesViewModel) {
        // The races flow is moved to the IO dispatcher before being turned into LiveData.
        val flow = model.racesUseCase.repository.dataSource.racesFlow().flowOn(Dispatchers.IO)
        scope.emitSource(FlowTransform(flow, 28).asLiveData())
    }

    suspend fun galveBexSource(scope: LiveDataScope<GalveBexUI?>, model: GalveBexViewModel) {
        val flow = model.eventsUseCase.repository.dataSource.eventsFlow()
        scope.emitSource(FlowMapping(flow, 8).asLiveData())
    }
}
