/*
 * Picks the scanning or searching NFC hint string from isScanning and passes it to hintHolder's p.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

internal class NfcHintCoroutine(
    private val isScanning: Boolean,
    private val viewModel: EidMainViewModel
) {

    suspend fun callSuspend() {
        if (isScanning) {
            viewModel.hintHolder().p(viewModel.getString("sns_eid_nfcScan_hint_scanning"))
        } else {
            viewModel.hintHolder().p(viewModel.getString("sns_eid_nfcScan_hint_searching"))
            // Only the searching branch also passes null to searchHintHolder.
            viewModel.searchHintHolder().p(null)
        }
    }

}
