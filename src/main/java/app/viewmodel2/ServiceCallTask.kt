package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The lucky six screen's job as DrawActionListener 3 runs it (the R8 class of this name; ServiceCallCoroutine.kt holds the same
 * body over the DI's other virtual games view model): kind 0 puts the LUCKY6 game (2655) on the ticket through the account repository.
 */
class ServiceCallCoroutine(private val viewModel: GalveBexViewModel, private val argument: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.accountRepository.addVirtualGameOnTicket(AddVirtualGameOnTicketValue(emptyList(), false, 1, "LUCKY6", 2655))
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
