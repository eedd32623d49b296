package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.datasource.RemoteDataSource
import app.sync.SyncTaskRunner
import bets.BetRepository
import be.evvaria.meridianbet.core.room.model.OAuthModel
import resource.Resource
import validation.errors.RequestError

/**
 * The sign-up side of the log-in screen (R8 gave the check-in view model's name to it): the result
 * of a registration started from the log-in screen ([registerState], its field errors), the OAuth
 * code a simulated OAuth sign-up answered ([oauthState]) and the OAuth model whose terms version is
 * to be fetched ([termsState]). HomeActivity holds it for the screens it hosts.
 */
class CheckInViewModel(
    val checkInSyncTaskRunner: SyncTaskRunner, val checkInStatusTaskRunner: SyncTaskRunner,
    val remoteDataSource: RemoteDataSource, val checkInBetRepository: BetRepository,
) : ViewModel() {
    val registerState = MutableLiveData<Resource<RequestError>>()
    val oauthState = MutableLiveData<Resource<OAuthModel>>()
    val termsState = MutableLiveData<Resource<OAuthModel>>()

    /**
     * The payment forms' side (DepositDetailsFragment, WithdrawDetailsFragment): the identity check-in before a payment and
     * its result, and the player's limits changing. Their producers (the check-in SDK flow, the limits' load) are in no file.
     */
    val checkInState = MutableLiveData<Resource<Any?>>()
    val checkInResultState = MutableLiveData<Resource<Any?>>()
    /** UiActionHandler kind 1's name of [checkInResultState] (it posts a check-in flow's result). */
    val checkInLiveData get() = checkInResultState
    val limitsState = MutableLiveData<Resource<Any?>>()

    /** The deposit form's check-in finished with the identity SDK's application id (as the withdraw form posts it). */
    fun checkIn(appId: String) = checkInResultState.postValue(Resource(result.Success(appId)))
    val limitErrorState = MutableLiveData<Resource<Any?>>()
    /** The player's limits (their payload) as the deposit form asks for them again (getLimitInfo); the form's reader of them is in no file. */
    val limitInfo = MutableLiveData<Resource<Any?>>()

    /**
     * The deposit form asks again after the limits changed (limitsState / limitErrorState): the player's personal limits (the
     * betting API has no per-provider limit call, so [paymentProviderId] does not narrow them). Posting to either state would loop.
     */
    fun getLimitInfo(paymentProviderId: String) {
        viewModelScope.launch(Dispatchers.IO) { limitInfo.postValue(Resource(remoteDataSource.api.repository.getTransactionLimits())) }
    }

    /**
     * A sign-out and an SMS code check finished while the registration dialog is open (RegistrationDialogFragment closes on
     * either; a wrong code shows its toast). The dialog's own instance: no member of this view model posts them yet.
     */
    val logoutResult = MutableLiveData<Resource<Unit>>()
    val smsCodeVerification = MutableLiveData<Resource<Unit>>()
}
