/*
 * Replaces every Unit value it receives with true and forwards that to the wrapped collector.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.FlowCollector

internal class TrueFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Unit> {

    override suspend fun emit(value: Unit){ collector.emit(true) }
}
