package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.dao.PaymentMethodQuery
import app.dao.PaymentMethodQuery2
import app.dao.PaymentMethodRepository
import app.betting.SessionRepository
import app.payment.PaymentProxyRepository
import result.Result2
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import com.google.gson.JsonElement
import result.map
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import config.ConfigStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import result.Success
import validation.errors.BetSlipDialogLimitsEvent
import validation.errors.MessageError

/**
 * The payment screens' view model: the deposit and withdraw methods that the payment sync keeps
 * in payment_methods, one method by id, the payment status toast, the wallet's actions and the
 * limits check that must pass before a deposit.
 */
class PaymentViewModel2(application: Application) : AndroidViewModel(application) {
    /** How this default-factory view model reaches the app database. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DatabaseEntryPoint {
        fun meridianDatabase(): MeridianDatabase
    }

    /** How it reaches the payment API (the payment repository's remote side, on the configuration's paymentHostUrl). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PaymentRepositoryEntryPoint {
        fun paymentRepository(): SessionRepository
    }

    private val api by lazy { application.bettingApi() }
    private val paymentRepository by lazy {
        EntryPointAccessors.fromApplication(application, PaymentRepositoryEntryPoint::class.java).paymentRepository()
    }
    private val paymentApi get() = paymentRepository.local
    private val payments by lazy {
        PaymentMethodRepository(EntryPointAccessors.fromApplication(application, DatabaseEntryPoint::class.java).meridianDatabase())
    }

    val depositMethods = MutableLiveData<Resource<List<PaymentMethodUI>>>()
    val withdrawMethods = MutableLiveData<Resource<List<PaymentMethodUI>>>()
    /** One method (load / loadPaymentMethod): the details screens of a provider. */
    val paymentState = MutableLiveData<Resource<PaymentMethodUI?>>()
    val paymentResult get() = paymentState
    val paymentMethodState = MutableLiveData<Resource<PaymentMethodUI?>>()
    /** The method that loadPaymentMethod loaded, as CryptoDepositDetailsFragment reads it (provider row and instructions / address). */
    val depositState get() = paymentMethodState
    val paymentDetailsState get() = paymentMethodState

    val paymentStatus = MutableLiveData<PaymentStatusUI?>()
    val cancelReservation = MutableLiveData<Resource<CancelReservationUI?>>()
    val walletRefresh = MutableLiveData<Resource<Unit>>()
    /** Failure(BetSlipDialogLimitsEvent) when the skin asks for personal limits and the account has none yet. */
    val depositCheck = MutableLiveData<Resource<Unit>>()
    /** A wallet button's request to the screen: DEPOSIT or WITHDRAW (the screen opens it). */
    val walletAction = MutableLiveData<String?>()
    /** The Monri session of MonriDetailsFragment: its three keys and "cards", the player's saved Monri cards. */
    val monriParams = MutableLiveData<Resource<HashMap<String, Any>>>()
    /** A Monri payment sent (loading) ... */
    val monriPayUrlState = MutableLiveData<Resource<Unit>>()
    /** ... and its answer: the payment (status, redirectUrl while the provider page is still to be filled in). */
    val monriPayUrl = MutableLiveData<Resource<JsonElement?>>()
    /** One payment's state, for the deposit status dialog. */
    val depositStatus = MutableLiveData<Resource<JsonElement?>>()

    fun loadDepositMethods() = loadMethods(1, depositMethods)

    fun loadWithdrawMethods() = loadMethods(0, withdrawMethods)

    private fun loadMethods(kind: Int, target: MutableLiveData<Resource<List<PaymentMethodUI>>>) {
        viewModelScope.launch(Dispatchers.IO) {
            target.postValue(query { performSuspending(payments.database, true, false, PaymentMethodQuery2(payments, kind)) as List<PaymentMethodUI> })
        }
    }

    fun load(paymentMethodId: String) = loadMethod(paymentMethodId, paymentState)

    fun loadPaymentMethod(paymentMethodId: String) = loadMethod(paymentMethodId, paymentMethodState)

    private fun loadMethod(id: String, target: MutableLiveData<Resource<PaymentMethodUI?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            target.postValue(query { performSuspending(payments.database, true, false, PaymentMethodQuery(id, payments, 2)) as PaymentMethodUI? })
        }
    }

    private inline fun <T> query(block: () -> T): Resource<T> =
        Resource(try { Success(block()) } catch (e: Exception) { Failure(MessageError(e.message ?: e.toString())) })

    fun clearPaymentStatus() = paymentStatus.postValue(null)

    /** The methods are shown: the wallet is ready, and a deposit first needs the limits check. */
    fun onPaymentMethodsLoaded() {
        walletRefresh.postValue(Resource(Success(Unit)))
        if (ConfigStore.initialConfiguration?.enableLimits != true) return
        viewModelScope.launch(Dispatchers.IO) {
            val limits = apiCall { api.getPersonalLimits() }.result
            val payload = (limits as? Success)?.data?.payload
            depositCheck.postValue(Resource(
                if (payload != null && payload.isJsonArray && payload.asJsonArray.size() == 0) Failure(BetSlipDialogLimitsEvent()) else Success(Unit)
            ))
        }
    }

    /** Release of the reserved funds through the payment API (PaymentProxyRepository's kind 0): how many pending payments were cancelled. */
    fun handleWalletEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = PaymentProxyRepository(paymentRepository, 0).execute()
            cancelReservation.postValue(Resource(result as Result2<CancelReservationUI?>))
        }
    }

    fun handleDepositEvent() = walletAction.postValue("DEPOSIT")

    fun handleWithdrawEvent(fromWallet: Boolean) = walletAction.postValue("WITHDRAW")

    fun getMonriSelectCards(value: GetMonriSelectedCardsValue) {
        viewModelScope.launch(Dispatchers.IO) {
            val cards = paymentApi.getMonriSelectedCards(value).map { list ->
                hashMapOf<String, Any>("clientSecret" to value.clientSecret, "accessToken" to value.accessToken,
                    "customerUuid" to value.customerUuid, "cards" to (list ?: emptyList<MonriCardUI>()))
            }
            monriParams.postValue(Resource(cards))
        }
    }

    fun doMonriDepositPayUrl(value: PayMonriUrlValue) {
        monriPayUrlState.value = Resource(Success(Unit))
        viewModelScope.launch(Dispatchers.IO) { monriPayUrl.postValue(Resource(paymentApi.payMonri(value))) }
    }

    /** The app's configuration as loaded at start: the forms read its payment tax settings. */
    val initialConfiguration get() = ConfigStore.initialConfiguration

    fun isWithdrawTaxActive() = initialConfiguration?.activePaymentWithdrawTax == true

    /** The withdraw tax in percent (0 when none is configured). */
    fun getPercentageValue() = initialConfiguration?.paymentWithdrawTaxPercentage ?: 0.0

    /** The deposit form's saved Monri cards of a method. */
    val monriState = MutableLiveData<Resource<List<MonriCardUI>?>>()
    /** The numbers the player paid with before through a provider (the withdraw form observes them). */
    val phoneNumbersState = MutableLiveData<Resource<SavedNumbersResponse>>()

    fun loadMonriCards(request: GetMonriCardsRequest) {
        viewModelScope.launch(Dispatchers.IO) { monriState.postValue(Resource(PaymentProxyRepository(paymentRepository, 0).getMonriCards(request))) }
    }

    /** [type] is "deposit" or "withdraw". */
    fun fetchPaymentData(paymentProviderId: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            phoneNumbersState.postValue(Resource(PaymentProxyRepository(paymentRepository, 0)
                .getPaymentPhoneNumbers(GetPaymentPhoneNumbersValue(paymentProviderId, type))))
        }
    }

    fun loadPayment(paymentId: String) {
        viewModelScope.launch(Dispatchers.IO) { depositStatus.postValue(Resource(paymentApi.getPayment(paymentId))) }
    }
}
