package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datasource.RemoteDataSource
import app.sync.AccountRepository
import be.evvaria.meridianbet.core.modelui.UnicoCheckStatusUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.usecase.model.StartUnicoValueUI
import resource.Resource
import result.Failure
import result.Result2
import result.Success

/**
 * State of the Unico identity check (UnicoVerificationDialog; UnicoClickHandler's UnicoViewModel). ServiceFactory case 39
 * builds it with the account repository and [unicoDataSource] (RemoteDataSource kind 23: the data that opens the Unico flow).
 * [verificationResult]: the loaded account's unicoStatus (NEW / IN_PROGRESS / REJECTED / APPROVED); [readyState]: the flow's
 * data (UnicoActivity); [verifiedState]: a started check.
 */
class MainViewModel(val accountRepository: AccountRepository, val unicoDataSource: RemoteDataSource) : ViewModel() {
    val verificationResult = MutableLiveData<Resource<UnicoCheckStatusUI?>>()
    val verifiedState = MutableLiveData<Resource<StartUnicoValueUI>>()
    val readyState = MutableLiveData<Resource<UnicoDataForSdkUI>>()

    /** Posts the Unico status of the account loaded in the session. */
    suspend fun fetchVerificationStatus() {
        verificationResult.postValue(Resource(Success(UnicoCheckStatusUI(unicoDataSource.api.getLoadedMyAccount()?.unicoStatus))))
    }

    /** Builds the Unico flow's data (account, language, the configured Unico host) and posts it to [readyState]. */
    suspend fun startVerification() {
        val result = when (val r = unicoDataSource.execute()) {
            is Success -> Success(r.data as UnicoDataForSdkUI)
            is Failure -> r
        } as Result2<UnicoDataForSdkUI>
        readyState.postValue(Resource(result))
    }
}
