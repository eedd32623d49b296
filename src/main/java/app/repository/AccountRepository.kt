package app.repository

import androidx.room.util.performSuspending
import app.dao.DaoInsertAction
import app.dao.ListDao_Impl as ListDao
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import validation.errors.ExceptionError
import androidx.room.coroutines.createFlow
import app.dao.ConnectionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import result.Failure
import result.Success

class AccountRepository(
    @JvmField val accountQueries: ListDao
) {

    val refreshState = MutableStateFlow<Any>(Success(Unit))
    @JvmField val dataState = MutableStateFlow<Any>(Success(null))
    @JvmField val errorState = MutableStateFlow<Any>(Success(null))
    val resultState = MutableStateFlow<Any>(Success(null))

    /** The stored account (my_account), again on each change of it; null while none is stored. */
    fun getAccountDetails(): Flow<MyAccountModel?> =
        flow { emitAll(createFlow(accountQueries.database, false, arrayOf("my_account")) { ConnectionError(8)(it) as MyAccountModel? }) }

    /** The stored account read again into [dataState] (DelayedActionSuspend's syncActiveSports and refreshAccountFromRepository). */
    suspend fun refreshAccount() {
        dataState.value = Success(getAccountDetails().first())
    }

    suspend fun syncAccount() = refreshAccount()

    /** The stored account's balances (my_account's balance_ columns), again on each change of the account; null while none is stored. */
    fun getAccountBalance(): Flow<AccountBalancesModel?> = getAccountDetails().map { it?.balances }

    /**
     * Returns Success(Unit) rather than the transaction result, since only whether the write
     * completed is reported.
     */
    suspend fun saveAccount(data: MyAccountModel): Any {
        return try {
            performSuspending(
                accountQueries.database,
                false,
                true,
                DaoInsertAction(19, accountQueries, data)
            )

            Success(Unit)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }
}
