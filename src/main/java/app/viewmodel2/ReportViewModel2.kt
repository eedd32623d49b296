package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import validation.errors.MessageError

/**
 * The identity check of the account (the Sumsub verification screen): its status, read from the
 * account's verificationStatus (APPROVED once the account is verified), and the SDK's access token.
 */
class ReportViewModel2(application: Application) : AndroidViewModel(application) {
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

    /** The betting API hands out no SDK token: the request fails with that message. */
    fun requestSumSubToken() = sumSubToken.postValue(Resource(Failure(MessageError("NO_SUMSUB_TOKEN"))))
}
