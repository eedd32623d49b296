/*
 * Packs barcode and the three flags, in constructor order, into a
 * FetchAndSaveTicketReportByIdModel and posts stakeCallback's fetch result to resultState through
 * postWrapped.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

class FetchTicketReportCoroutine(
    val baseViewModel: TicketViewModel,
    val barcode: String,
    val dodString: Boolean,
    val isNal: Boolean,
    val userNal: Boolean
) {

    suspend fun run() {
        postWrapped(baseViewModel.stakeCallback.fetchAndSaveTicketReportById(FetchAndSaveTicketReportByIdModel(barcode, dodString, isNal, userNal)), baseViewModel.resultState)
    }

}
