/*
 * Restarts the scan through the view model using the supplied map and values.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import java.util.HashMap

internal class RestartScanCoroutine(
    private val viewModel: EidMainViewModel,
    private val map: HashMap<Any?, Any?>,
    private val values: Array<String>
) {

    suspend fun callSuspend() {
        viewModel.restartScan(map, values)
        // Ready is set only after restartScan returns without throwing.
        viewModel.updateState(EidMainViewModel.ScanState.Ready)
    }

}
