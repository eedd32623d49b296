/*
 * Each emitter takes a flow from the controller's repositories, wraps it in ProfileMappedFlow and
 * attaches the result to a LiveData builder scope.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel2.MarketViewModel as ProfileController

internal class ProfileFieldsEmitter(private val owner: ProfileController) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        val points = owner.configRepository.profileFields()
        // emitSource removes any source the scope added before, so only the newest mapped flow
        // feeds the LiveData.
        scope.emitSource(ProfileMappedFlow(points, 2).asLiveData())
    }
}

internal class DataLoaderEmitter(private val owner: ProfileController) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        // The same path, but it takes the market repository's settings.
        scope.emitSource(ProfileMappedFlow(owner.marketRepository.loadSettings(), 3).asLiveData())
    }
}
