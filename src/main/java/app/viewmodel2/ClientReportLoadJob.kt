package app.viewmodel2

/**
 * Coroutine bodies that load client reports for ReportViewModel and post the results.
 */
class ClientReportLoadJob(
    private val target: Int, // 0: userRepository into errorState, 1: userReportRepository into userReportState, 2: reportRepository into reportState
    private val viewModel: ReportViewModel
) {
    suspend fun load() {
        // Every branch sends the same defaultFilter request; only the repository and target state
        // differ.
        if (target == 0) {
            postWrapped(viewModel.userRepository.getClientReport(viewModel.defaultFilter.request), viewModel.errorState)
        } else if (target == 1) {
            postWrapped(viewModel.userReportRepository.getClientReport(viewModel.defaultFilter.request), viewModel.userReportState)
        } else {
            postWrapped(viewModel.reportRepository.fetchClientReport(viewModel.defaultFilter.request), viewModel.reportState)
        }
    }
}
