package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.service.BettingApi
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import resource.Resource
import result.Failure
import validation.errors.MessageError

/**
 * The itsme identity check: once the itsme page reports the user VERIFIED, the app asks the betting
 * API to verify the account with the external provider; the itsme dialog closes on the answer.
 */
class ItsmeViewModel(private val bettingApi: BettingApi) : ViewModel() {
    val itsmeVerification = MutableLiveData<Resource<Any?>>()

    /**
     * WebViewDialog's page state (UrlLoadCallback calls it pageLoadState): a Success once the page is loaded hides the dialog's
     * spinner, a Failure closes the dialog.
     */
    val error = MutableLiveData<Resource<Any?>>()

    /**
     * The page WebViewDialog shows (its "office list"): no file names where its url comes from (no endpoint, no model), so
     * the dialog is told that it could not be had and closes.
     */
    suspend fun getOfficeList() {
        error.postValue(Resource(Failure(MessageError("office list: source unknown"))))
    }

    suspend fun verifyTokenSST() {
        itsmeVerification.postValue(apiCall { bettingApi.verifyExternalRegistration(RegisterExternallyRequest("ITSME")) }.mapData { it?.payload })
    }
}
