package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

/**
 * SourceLiveDataCoroutine's other case: 0 the stored balance (the account store's getAccountBalance, FlowMapper 21). Left out:
 * UserViewModel has no balance source that a screen reads (the balances show with the stored account, case 1; the withdraw
 * form reads the server's balance-info), and the balance flow and that FlowMapper kind are in no file.
 */
class SourceLiveDataCoroutineJobs(
    val viewModel: UserViewModel,
    val argument: Unit,
    val caseIndex: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (caseIndex) {
            0 -> {
                val balance = viewModel.eventStore.repositories.accountRepository.getAccountBalance()
                // emitSource replaces any source emitted earlier in this block, so only the latest
                // flow feeds the LiveData.
                scope.emitSource(FlowMapper(balance, 21).asLiveData())
            }
        }
    }
}
