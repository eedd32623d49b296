/*
 * Sends the user's transaction limits to the remote API through AccountFacade.api and stores the
 * limits the server returns through BalanceUseCase.saveLimits. Both methods share one result
 * pattern: a Failure is wrapped again with the same error, a Success saves its data when that data
 * is non-null, and the caller always receives Success(null) rather than the saved data.
 */
package app.sync

import app.betting.AccountFacade
import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import result.Failure
import result.Result2
import result.Success

class LimitRequestBuilder(
    val limitApi: AccountFacade,
    val limitSync: BalanceUseCase
) : BaseUseCase(6) {

    /**
     * Takes the same two dependencies in reverse order and delegates to the primary constructor.
     */
    constructor(limitSync: BalanceUseCase, limitApi: AccountFacade) : this(limitApi, limitSync)

    suspend fun submitLimits(dataUIS: List<LimitTransactionDataUI>): Result2<*> {
        val list: MutableList<SetTransactionLimitRequest>? = mutableListOf()

        // Entries whose current value is null or 0.0 are dropped, so zero means "no limit" and is
        // never sent; if every entry is dropped, an empty list is still submitted.
        dataUIS.filter { it.currentValue?.value != null && it.currentValue?.value != 0.0 }
            .forEach {
                list?.add(
                    SetTransactionLimitRequest(
                        timePeriod = it.timePeriod,
                        currencyModel = CurrencyModel(
                            it.currency.numericCode,
                            it.currency.alphabeticCode,
                            it.currency.rate
                        ),
                        limitType = it.limitType,
                        value = it.currentValue?.value ?: 0.0,
                    )

                )

            }
        val result = limitApi.api.setTransactionLimits(list)
        // Any result that is not a Failure is cast to Success; a null data payload saves nothing
        // and still returns Success(null).
        if (result is Failure) {
            return Failure(result.error)
        } else (result as Success).data?.let {
            limitSync.saveLimits(it)
        }
        return Success(null)
    }

    /**
     * Re-fetch remote transaction limits and persist them.
     */
    suspend fun fetchAndSubmitLimits(): Result2<*> {
        // Only reads the limits and saves them locally; nothing is sent to the server here.
        val result = limitApi.api.getTransactionLimits()
        if (result is Failure) {
            return Failure(result.error)
        } else (result as Success).data?.let {
            limitSync.saveLimits(it)
        }
        return Success(null)
    }
}
