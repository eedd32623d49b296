/*
 * Performs one of two keno actions on GalveBexViewModel, chosen by the branch index. Branch 0
 * places the currently selected balls on a ticket and posts the result to selections. Any other
 * value toggles selectedNumber and posts the result to kenoTarget.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue

class KenoBallBlock(
    private val branch: Int,
    private val viewModel: GalveBexViewModel,
    private val selectedNumber: Int,
    private val maxBalls: Int,
) {
    suspend fun invoke() {
        when (branch) {
            0 -> {
                // Ball numbers are sent as strings, in the order the repository returns them; for
                // example, balls 3 and 17 become "3" and "17".
                viewModel.eventRepository.getSelectedKenoBalls().map { ball: KenoBallUI -> ball.number.toString() }.let { selectedNumbers ->
                    if (selectedNumbers.isEmpty()) return@let
                    viewModel.accountRepository.addVirtualGameOnTicket(
                        AddVirtualGameOnTicketValue(
                            selectedNumbers,
                            false,
                            selectedNumber,
                            "KENO",
                            maxBalls,
                        ),
                    ) postWrappedTo viewModel.selections
                }
            }

            else -> {
                // Toggles the ball; when the limit is reached the oldest selection is dropped.
                viewModel.kenoEventRepository.addSelectedKenoBall(
                    AddSelectedKenoBallValue(
                        selectedNumber,
                        maxBalls,
                    ),
                ) postWrappedTo viewModel.kenoTarget
            }
        }
    }
}
