/*
 * Fetches the current account as a flow that runs on the IO dispatcher, optionally passing the
 * configuration fetched beforehand to the account source.
 */
package app.registration

import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import app.betting.AccountFacade
import app.betting.ConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.Failure
import result.Result2
import result.Success
import base.BaseUseCase

class MyAccountFetcher(
    private val accountFacade: AccountFacade,
    private val configRepository: ConfigurationRepository,
) : BaseUseCase(6) {

    suspend operator fun invoke(request: GetMyAccountValue): Flow<Result2<*>> {
        // the configuration is fetched before the flow is built, not when it is collected
        val configPrefix = when {
            // If the request doesn't ask for the configuration first, or if the configuration
            // fetch fails, getMyAccount receives null instead of configuration data.
            request.fetchConfigBeforeAccountData.not() -> null
            else -> when (val configResult = configRepository.repository.fetchConfig()) {
                is Failure -> null
                is Success -> configResult.data
            }
        }

        return flow {
            // Each collection emits exactly one result and makes a new account call, but every
            // collection reuses the same configPrefix.
            emit(accountFacade.accountSource.getMyAccount(configPrefix))
        }.flowOn(Dispatchers.IO)
    }
}
