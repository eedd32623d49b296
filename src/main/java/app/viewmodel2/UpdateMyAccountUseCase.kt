package app.viewmodel2

import api.service.BettingApi
import app.datasource.RemoteDataSource
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.gson.Gson
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import result.Result2
import result.Success

/**
 * The account update that SuspendTaskBlock kind 13 runs (UserViewModel.updateMyAccountUseCase): the form's values that differ
 * from the stored account (RemoteDataSource.updateMyAccount builds that map) are sent with PUT v2/account; Success once the
 * server took them, else its error. The server's answer (the account as it now is) is stored as the log-in stores the account
 * (AccountFacade.updateAccount), so the form opened again shows it.
 */
class UpdateMyAccountUseCase(private val remoteDataSource: RemoteDataSource, private val api: BettingApi) {
    suspend fun updateMyAccount(value: UpdateMyAccountValue): Result2<*> {
        val changed = remoteDataSource.updateMyAccount(value)
        if (changed !is Success) return changed
        val answer = call { api.updateMyAccount(UpdateMyAccountRequest((changed.data as UpdateMyAccountValue).updatedValues)) }
        (answer as? Success)?.data?.payload?.let { remoteDataSource.api.updateAccount(Gson().fromJson(it, MyAccountModel::class.java)) }
        return answer
    }
}
