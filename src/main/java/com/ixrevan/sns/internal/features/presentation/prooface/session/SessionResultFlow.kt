/*
 * Maps repository liveness results to session states and lets a caller wait for one. emitResult
 * stores each non-null mapped state in a state flow, and firstResult suspends until that flow
 * holds a state.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class SessionResultFlow {

    /**
     * Null means nothing has been published yet. The flow keeps only the latest state, so a late
     * firstResult call gets the most recent one.
     */
    private val stateFlow = MutableStateFlow<Any?>(null)

    suspend fun emitResult(result: Liveness3dFaceRepository.LivenessRepositoryResult) {
        // Results that carry no session state are not published.
        val state = when (result) {
            Liveness3dFaceRepository.LivenessRepositoryResult.Idle -> Initial
            is Liveness3dFaceRepository.LivenessRepositoryResult.Ok, is Liveness3dFaceRepository.LivenessRepositoryResult.Timeout,
            is Liveness3dFaceRepository.LivenessRepositoryResult.Cancelled, is Liveness3dFaceRepository.LivenessRepositoryResult.Rejected,
            Liveness3dFaceRepository.LivenessRepositoryResult.Empty -> null
            is Liveness3dFaceRepository.LivenessRepositoryResult.Failure -> GroupHeaderState.Header(result)
            is Liveness3dFaceRepository.LivenessRepositoryResult.Partial -> HeaderState(result.value)
        }
        // Because null is skipped, the flow never goes back to null once it is set. A state equal
        // to the current one is conflated and does not notify collectors.
        state?.let { stateFlow.emit(it) }
    }

    // Suspends until a state has been published and returns it.
    suspend fun firstResult() = stateFlow.filterNotNull().first()
}
