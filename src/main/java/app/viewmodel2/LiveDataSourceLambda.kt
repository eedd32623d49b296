/*
 * Selects one of three DAO-backed flows from the given PersonalLimitsViewModel by kind, converts
 * it to LiveData and hands it to a liveData builder's scope: kind 0 reads limitsStore, 1
 * connectionWaiter, and any other value limitsUseCase.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.ConfigObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceLambda(private val kind: Int, private val repository: PersonalLimitsViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            0 -> {
                // flowOn runs the DAO reads upstream of it on the IO dispatcher.
                val source = flow(ConfigObserver(repository.limitsStore.repository.dao, 0)).flowOn(Dispatchers.IO)
                val e = FlowTransform(source, 29).asLiveData()
                // emitSource makes this LiveData the scope's source and drops any source emitted
                // before it.
                scope.emitSource(e)
            }

            1 -> {
                val source = flow(ConfigObserver(repository.connectionWaiter.repository.dao, 2)).flowOn(Dispatchers.IO)
                val e = FlowMapper(source, 0).asLiveData()
                scope.emitSource(e)
            }

            else -> {
                val source = flow(ConfigObserver(repository.limitsUseCase.repository.dao, 3)).flowOn(Dispatchers.IO)
                val e = FlowMapper(source, 1).asLiveData()
                scope.emitSource(e)
            }
        }
    }
}
