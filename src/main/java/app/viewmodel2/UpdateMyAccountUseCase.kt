package app.viewmodel2

import api.service.BettingApi
import app.datasource.RemoteDataSource
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import result.Result2
import result.Success

/**
 * The account update that SuspendTaskBlock kind 13 runs (UserViewModel.updateMyAccountUseCase): the form's values that differ
 * from the stored account (RemoteDataSource.updateMyAccount builds that map) are sent with PUT v2/account; Success once the
 * server took them, else its error.
 */
class UpdateMyAccountUseCase(private val remoteDataSource: RemoteDataSource, private val api: BettingApi) {
    suspend fun updateMyAccount(value: UpdateMyAccountValue): Result2<*> {
        val changed = remoteDataSource.updateMyAccount(value)
        if (changed !is Success) return changed
        return call { api.updateMyAccount(UpdateMyAccountRequest((changed.data as UpdateMyAccountValue).updatedValues)) }
    }
}
