/*
 * On a successful restart, logs it, hides progress, reruns restartScan with the map and values,
 * then passes both strings to onRestartSuccess.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidLogger
import java.util.HashMap

internal class RestartSuccessCoroutine(
    private val viewModel: EidMainViewModel,
    private val map: HashMap<Any?, Any?>,
    private val values: Array<String>,
    private val first: String,
    private val second: String
) {

    suspend fun callSuspend() {
        EidLogger.debug("SNSEidMain", "On successful re-start")
        viewModel.showProgress(false)
        viewModel.restartScan(map, values)
        // Runs only after restartScan returns.
        viewModel.onRestartSuccess(first, second)
    }

}
