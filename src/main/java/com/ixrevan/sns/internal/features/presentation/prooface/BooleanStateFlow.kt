package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every boolean of the source flow into an enabled preview state for the given camera config.
internal class BooleanStateFlow(private val source: Flow<Boolean>, private val config: CameraConfig) : Flow<SNSLiveness3dFaceViewModel.PreviewState> {

    /**
     * The same config is attached to every state, so a config change needs a new BooleanStateFlow
     * instance.
     */
    override suspend fun collect(collector: FlowCollector<SNSLiveness3dFaceViewModel.PreviewState>) = source.collect(
        BooleanStateFlowCollector(collector, config)
    )
}
