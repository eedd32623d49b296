/*
 * Wraps an EidError and its reason as CommonError.Eid and passes it to the view model's
 * throwError.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.data.model.common.CommonError
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidError

internal class ErrorThrowCoroutine(
    private val error: EidError,
    private val reason: EidMainViewModel.ErrorReason,
    private val viewModel: EidMainViewModel
) {

    suspend fun callSuspend() {
        val reasonNative = CommonError.Eid(error, reason)
        // The document type is read when callSuspend runs, not at construction.
        viewModel.throwError(reasonNative, viewModel.getDocumentType())
    }

}
