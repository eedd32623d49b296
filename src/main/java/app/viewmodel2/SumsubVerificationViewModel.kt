package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
import app.betting.AccountFacade
import app.betting.TicketRepository
import app.casino.ClientReportRepository
import app.datasource.RemoteDataSource
import app.di.AppComponentImpl
import be.evvaria.meridianbet.MeridianApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Result2

/**
 * The identity check of the account (the Sumsub verification screen): its status, read from the
 * account's verificationStatus (APPROVED once the account is verified), and the SDK's access token.
 */
class SumsubVerificationViewModel(application: Application) : AndroidViewModel(application) {
    private val api by lazy { application.bettingApi() }

    val verificationStatus = MutableLiveData<Resource<SumSumCheckStatusUI?>>()
    val sumSubToken = MutableLiveData<Resource<String?>>()

    fun checkVerificationStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            verificationStatus.postValue(apiCall { api.getMyAccount() }.mapData { response ->
                val account = response?.payload?.takeIf { it.isJsonObject }?.asJsonObject
                val status = account?.get("verificationStatus")?.takeIf { it.isJsonPrimitive }?.asString
                val verified = account?.get("verified")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                SumSumCheckStatusUI(status ?: if (verified) "APPROVED" else null)
            })
        }
    }

    /** The identity SDK's access token, from the configuration's SumSub service (RemoteDataSource kind 18). */
    fun requestSumSubToken() {
        viewModelScope.launch(Dispatchers.IO) {
            val accountFacade = (getApplication<MeridianApp>().generatedComponent() as AppComponentImpl).accountFacade.get() as AccountFacade
            @Suppress("UNCHECKED_CAST")
            sumSubToken.postValue(Resource(RemoteDataSource(accountFacade, 18).execute() as Result2<String?>))
        }
    }

    /** A ticket's report fetched again by its id (ViewModelCoroutine.oddsRefresh), and its state. */
    val refreshState = MutableLiveData<Resource<Any?>>()
    val getReportUseCase by lazy {
        ClientReportRepository((getApplication<MeridianApp>().generatedComponent() as AppComponentImpl).ticketRepository.get() as TicketRepository, 0)
    }
}
