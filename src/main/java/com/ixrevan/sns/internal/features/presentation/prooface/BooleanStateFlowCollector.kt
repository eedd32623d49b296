/*
 * Forwards each boolean it receives as an enabled preview state, tied to one fixed camera config,
 * to the wrapped collector.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraConfig
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateFlowCollector(private val collector: FlowCollector<SNSLiveness3dFaceViewModel.PreviewState>, private val config: CameraConfig) : FlowCollector<Boolean> {

    /**
     * The boolean passes through unchanged as the second argument of the enabled state.
     */
    override suspend fun emit(value: Boolean) = collector.emit(SNSLiveness3dFaceViewModel.PreviewState.Enabled(config, value))
}
