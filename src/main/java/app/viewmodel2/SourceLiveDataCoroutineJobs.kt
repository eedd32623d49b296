package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

/**
 * SourceLiveDataCoroutine's other cases: 0 the stored balance (the account store's getAccountBalance, FlowMapper 21) and the
 * state holder's flow (FlowMapper 24). Left out: UserViewModel has no balance or state source that a screen reads (the
 * balances show with the stored account, case 1; the withdraw form reads the server's balance-info), and the state holder,
 * the balance flow and those FlowMapper kinds are in no file.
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

            else -> {
                scope.emitSource(
                    FlowMapper(viewModel.stateHolder.source.flow, 24)
                        .asLiveData()
                )
            }
        }
    }
}
