/*
 * Thin suspend wrappers that forward one call from a VirtualGamesViewModel to one of its
 * collaborators; none returns or posts a result, so callers see only completion or a propagated
 * exception.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue

suspend fun addVirtualGameToTicket(viewModel: VirtualGamesViewModel) {
    // Built only from constants, so every call sends the same value whatever the view model holds.
    viewModel.jalvedorUseCase.addVirtualGameOnTicket(
        AddVirtualGameOnTicketValue(emptyList(), false, 1, "LUCKY6", 2655))
}

suspend fun syncVirtualEventsFromViewModel(viewModel: VirtualGamesViewModel) {
    viewModel.virtualEventSync.syncVirtualEvents()
}

suspend fun dispatchFirstTask(viewModel: VirtualGamesViewModel) {
    val runner = viewModel.taskRunner1
    runner.dispatchTask()
}

suspend fun dispatchSecondTask(viewModel: VirtualGamesViewModel) {
    val runner = viewModel.taskRunner2
    runner.dispatchTask()
}

suspend fun dispatchThirdTask(viewModel: VirtualGamesViewModel) {
    val runner = viewModel.taskRunner3
    runner.dispatchTask()
}
