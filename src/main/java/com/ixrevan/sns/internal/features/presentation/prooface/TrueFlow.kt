package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every value of the source flow to true.
internal class TrueFlow(private val source: Flow<Unit>) : Flow<Boolean> {

    /**
     * Each collection starts a fresh collection of the source; nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(TrueFlowCollector(collector))
}
