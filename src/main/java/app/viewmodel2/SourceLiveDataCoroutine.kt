/*
 * Chooses by case index which account or state flow a liveData block mirrors. It wraps that flow
 * in a FlowMapper, converts it to LiveData and hands it to emitSource.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

// Emits one of the user view model's flows as the source of a liveData block.
class SourceLiveDataCoroutine(
    val viewModel: UserViewModel,
    val argument: Unit,
    val caseIndex: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (caseIndex) {
            0 -> {
                val balance = viewModel.eventStore.repositories.accountRepository.getAccountBalance()
                // emitSource removes any source this block added earlier, so only the latest flow
                // feeds the LiveData.
                scope.emitSource(FlowMapper(balance, 21).asLiveData())
            }

            1 -> {
                val details = viewModel.registrationStore.repositories.accountRepository.getAccountDetails()
                scope.emitSource(
                    FlowMapper(details, 22).asLiveData()
                )
            }

            else -> {
                // Every index other than 0 and 1 lands here and follows the state holder's flow.
                scope.emitSource(
                    FlowMapper(viewModel.stateHolder.source.flow, 24)
                        .asLiveData()
                )
            }
        }
    }
}
