package app.viewmodel2

import payment.Fenretia
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.dao.PaymentMethodListQuery
import app.dao.PaymentMethodRepository
import app.betting.SessionRepository
import app.payment.PaymentProxyRepository
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import com.google.gson.JsonElement
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.VivaNativeCardUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.usecase.model.AllSecureValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import result.Result2
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import payment.PaymentResponseEvent
import payment.Text
import payment.UrlImpl
import payment.coroutines.PaymentProcessor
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import app.repository.PaymentMethodsByKeyFetcher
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
class DepositWithdrawViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * ServiceFactory case 24's arguments (the view model's DI key): the application is the context its EventFetchUseCase kind 3 holds
     * (ApplicationContextModule's); the payment use cases (PaymentProcessor) are kept for the first commit's bodies that read them
     * (DonationCoroutine.validatePaymentAmount, SuspendTaskBlock case 0); the payment API and database are reached through the
     * entry points below.
     */
    constructor(
        proxy: PaymentProxyRepository, paymentPhoneRepository: payments.PaymentSessionRepository,
        verificationRepository: app.verification.VerificationRepository, paymentMethodRepository: payments.PaymentLocalSource,
        proxy2: PaymentProxyRepository, accountRepository: app.sync.AccountRepository, streamEvents: app.sync.ArenaStreamEventsRepository,
        validationHandler: app.sync.ValidationHandler, paymentRepository: payments.PaymentFlowCoordinator,
        validationHandler2: app.sync.ValidationHandler, proxy3: PaymentProxyRepository, depositPhoneRepository: payments.PaymentSessionRepository,
        paymentProcessor: PaymentProcessor, withdrawalRepository: payments.PaymentLocalSource,
        stateHolder: app.sync.StateHolder, syncTaskRunner: app.sync.SyncTaskRunner, limitSyncManager: app.sync.LimitSyncManager,
        payoutPhoneRepository: payments.PaymentSessionRepository, proxy4: PaymentProxyRepository, proxy5: PaymentProxyRepository,
        proxy6: PaymentProxyRepository, proxy7: PaymentProxyRepository, proxy8: PaymentProxyRepository, proxy9: PaymentProxyRepository,
        proxy10: PaymentProxyRepository, proxy11: PaymentProxyRepository, accountRepository2: app.sync.AccountRepository,
        validationHandler3: app.sync.ValidationHandler, withdrawalProcessor: PaymentProcessor,
        proxy12: PaymentProxyRepository, proxy13: PaymentProxyRepository, paymentHistoryPhoneRepository: payments.PaymentSessionRepository,
        contextUseCase: app.data.EventFetchUseCase, proxy14: PaymentProxyRepository, proxy15: PaymentProxyRepository,
        chatMessageSource: app.betting.AccountHolder,
    ) : this(dagger.hilt.android.internal.Contexts.getApplication(contextUseCase.part3 as android.content.Context)) {
        this.paymentProcessor = paymentProcessor
    }

    /** The payment use cases: the forms' amount check (setAmount) and the Monri confirmation. */
    lateinit var paymentProcessor: PaymentProcessor

    /** How this view model reaches the app database. */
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
    /** The payment repository under the name SubmitPaymentCoroutine reads (its postPayment sends the withdrawal). */
    val accountRepository get() = paymentRepository
    /** The payment repository's calls (release of reserved funds, saved Monri cards, saved phone numbers). */
    private val proxy by lazy { PaymentProxyRepository(paymentRepository, 0) }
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
            target.postValue(query { performSuspending(payments.database, true, false, PaymentMethodListQuery(payments, kind)) as List<PaymentMethodUI> })
        }
    }

    fun load(paymentMethodId: String) = loadMethod(paymentMethodId, paymentState)

    fun loadPaymentMethod(paymentMethodId: String) = loadMethod(paymentMethodId, paymentMethodState)

    /** The stored method of this id, read again whenever the stored methods change (the first commit's PaymentMethodsByKeyFetcher). */
    private fun loadMethod(id: String, target: MutableLiveData<Resource<PaymentMethodUI?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            flow { PaymentMethodsByKeyFetcher(paymentRepository.remote, id, 0)(this) }.collect { target.postValue(Resource(it as Result2<PaymentMethodUI?>)) }
        }
    }

    /**
     * PaymentLiveDataMapper's reads: the stored method of an id as the stored methods change (PaymentMethodsByKeyFetcher [variant]), the
     * stored methods of a kind (PaymentMethodListQuery: 0 withdrawal, 1 deposit), and the server's methods stored again.
     */
    fun storedMethod(id: String, variant: Int) = flow { PaymentMethodsByKeyFetcher(paymentRepository.remote, id, variant)(this) }
    suspend fun storedMethods(kind: Int) = query { performSuspending(payments.database, true, false, PaymentMethodListQuery(payments, kind)) as List<PaymentMethodUI> }
    suspend fun refreshMethods() = paymentRepository.local.getPaymentMethods().map { it?.let { list -> paymentRepository.remote.eventQueries.removeStalePaymentMethods(freshData = list) }; Unit }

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
        viewModelScope.launch(Dispatchers.IO) { cancelReservation.postValue(Resource(proxy.getLastCancelPayment())) }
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
        viewModelScope.launch(Dispatchers.IO) { monriState.postValue(Resource(proxy.getMonriCards(request))) }
    }

    /** The deposit form's reload of a phone-number provider's saved numbers after a payment (PaymentFragmentCallback kind 1): [fetchPaymentData]. */
    fun sendEvent(paymentProviderId: String, type: String) = fetchPaymentData(paymentProviderId, type)

    /** A deposit with a provider's token (PaymentFragmentCallback's token kinds): the method and the token, no amount or rows. */
    fun deposit(paymentProviderId: String, data: String) =
        submit(0.0, listOf(InputParameters("TOKEN", data)), paymentProviderId, null, null, null, null)

    /** [type] is "deposit" or "withdraw". */
    fun fetchPaymentData(paymentProviderId: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            phoneNumbersState.postValue(Resource(proxy
                .getPaymentPhoneNumbers(GetPaymentPhoneNumbersValue(paymentProviderId, type))))
        }
    }

    fun loadPayment(paymentId: String) {
        viewModelScope.launch(Dispatchers.IO) { depositStatus.postValue(Resource(paymentApi.getPayment(paymentId))) }
    }

    // The deposit and withdraw forms (DepositDetailsFragment, WithdrawDetailsFragment): the rows' values, the amount
    // (checked against the method's range), the provider widget's data and the submit.

    /** The values entered in the form's input rows, by input type (a row sends its value on each change). */
    private val formInputs = LinkedHashMap<String, InputParameters>()

    /** The form's input values so far (the deposit form's name; inputParametersState on the withdraw form). */
    val inputsState = MutableLiveData<Resource<List<InputParameters>>>()
    val inputParametersState get() = inputsState
    /** The entered amount, checked against the method's range (amountsState on the withdraw form). */
    val amountState = MutableLiveData<Resource<Double>>()
    val amountsState get() = amountState
    val validatePaymentLiveData get() = amountState
    /** The player's saved cards for the AllSecure widget (cardsState) and the Viva native widget (vivaState). */
    val cardsState = MutableLiveData<Resource<List<AllSecureCardUI>>>()
    val vivaState = MutableLiveData<Resource<List<VivaNativeCardUI>>>()
    /** The deposit's answer: the next payment step (the provider's page, or a message). */
    val finishState = MutableLiveData<Resource<PaymentResponseEvent>>()
    /** A deposit that could not be opened. */
    val errorState = MutableLiveData<Resource<Unit>>()
    /** A deposit whose tax the player already accepted (the form then submits at once); no file posts it. */
    val taxState = MutableLiveData<Resource<Unit>>()
    /** The withdrawal's answer (a Success with showLoader while it runs). */
    val withdrawState = MutableLiveData<Resource<JsonElement?>>()
    /** The withdraw form's limits and bank accounts (their loads are in no file; the form takes its accounts from DocumentVerificationViewModel); nothing posts paySpotState (the PaySpot lists are below). */
    val limitsState = MutableLiveData<Resource<Any?>>()
    val bankAccountsState = MutableLiveData<Resource<Any?>>()
    val paySpotState = MutableLiveData<Resource<Any?>>()
    /** The provider of the method on the deposit form. */
    val providerIdLive = MutableLiveData<String>()

    /** A new deposit form: no values entered yet, and the method with its input parameters loads (depositState binds the form). */
    fun loadInputs(paymentMethodId: String) {
        formInputs.clear()
        inputsState.value = Resource(Success(emptyList()))
        loadPaymentMethod(paymentMethodId)
    }

    /** One row's value (the deposit form's name; createOrUpdateItem on the withdraw form, with its bet shop pick). */
    fun submitInputParameters(paymentMethodId: String?, value: InputParameters?) {
        value?.type?.let { formInputs[it] = value }
        inputsState.value = Resource(Success(formInputs.values.toList()))
    }

    fun createOrUpdateItem(paymentMethodId: String?, value: InputParameters?, betshop: BetShopUI? = null) {
        betshop?.betShopId?.let { formInputs["BETSHOP_ID"] = InputParameters("BETSHOP_ID", it.toString()) }
        submitInputParameters(paymentMethodId, value)
    }

    /** The provider widget's data (and whether it is complete): nothing keeps it, the form hands the widgets' values to [submit] itself. */
    fun setData(data: Any?, valid: Boolean) {
    }

    private var amountCheck: Job? = null

    /** The amount against the method's deposit (or withdrawal) range; updateAmount is the withdraw form's name. */
    fun setAmount(paymentMethodId: String?, amount: Double, isDeposit: Boolean) {
        // Only the last amount's answer counts: the check of an amount typed before it is dropped (they answer in any order).
        // It runs on the main thread (Room reads the method off it), so a check cancelled here can no longer post its answer.
        amountCheck?.cancel()
        amountCheck = viewModelScope.launch { validatePaymentAmount(this@DepositWithdrawViewModel, amount, isDeposit, paymentMethodId.orEmpty()) }
    }

    fun updateAmount(paymentMethodId: String?, amount: Double, isDeposit: Boolean) = setAmount(paymentMethodId, amount, isDeposit)

    /** The saved cards, for the AllSecure widget. */
    fun loadAllSecureData() {
        viewModelScope.launch(Dispatchers.IO) {
            cardsState.postValue(Resource(paymentApi.getSavedCards().map { cards -> savedCards(cards).map { (id, brand, pan) ->
                AllSecureCardUI(id, brand, pan.take(6), pan.takeLast(4))
            } }))
        }
    }

    /** The saved cards, for the Viva native widget of [method]. */
    fun loadVivaNativeData(method: PaymentMethodUI) {
        viewModelScope.launch(Dispatchers.IO) {
            vivaState.postValue(Resource(paymentApi.getSavedCards().map { cards -> savedCards(cards).map { (id, brand, pan) -> VivaNativeCardUI(id, brand, pan) } }))
        }
    }

    /** (id, brand, masked number) of each saved card in the payment API's answer. */
    private fun savedCards(cards: JsonElement?): List<Triple<String, String?, String>> =
        (cards as? JsonArray)?.map { it.asJsonObject }?.map { card ->
            Triple(card.get("id").asString, card.get("brand")?.takeIf { !it.isJsonNull }?.asString, card.get("maskedPan")?.takeIf { !it.isJsonNull }?.asString.orEmpty())
        }.orEmpty()

    /**
     * Opens the deposit: the method, the amount, the rows' values and the active provider widget's data. A redirectUrl in
     * the answer is the provider's page (resolved on the payment host, the arena Retrofit's base URL) -> UrlImpl; else the payment's status as a message.
     */
    fun submit(amount: Double, params: List<InputParameters>, paymentMethodId: String, allSecure: AllSecureValue?,
               monri: MonriPanTokenValue?, phone: String?, viva: VivaNativeValue?) {
        val body = paymentBody(paymentMethodId, amount, params)
        phone?.let { body.addProperty("phoneNumber", it) }
        (monri?.panToken ?: allSecure?.referenceUuid ?: viva?.data?.id)?.let { body.addProperty("savedCardId", it) }
        allSecure?.let { body.add("allSecure", Gson().toJsonTree(it)) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = paymentApi.deposit(body)) {
                is Success -> {
                    val payment = result.data?.asJsonObject
                    val page = payment?.get("redirectUrl")?.takeIf { !it.isJsonNull }?.asString
                    val fenretia = payment?.get("fenretia")?.takeIf { it.isJsonObject }?.asJsonObject
                    finishState.postValue(Resource(Success(
                        if (fenretia != null) Fenretia(fenretia.entrySet().associateTo(HashMap<String?, String?>()) { it.key to it.value.asString }, fenretia.get("reference").asInt)
                        else if (page != null) UrlImpl(paymentApi.retrofit.baseUrl().resolve(page)?.toString() ?: page)
                        else Text(payment?.get("status")?.takeIf { !it.isJsonNull }?.asString)
                    )))
                }
                is Failure -> errorState.postValue(Resource(result))
                else -> Unit
            }
        }
    }

    /** The Fenretia order's allowed countries (FenretiaFragment), and its payment's answer. */
    val fenretiaCountries = MutableLiveData<Resource<List<FenretiaAllowedCountriesUI>>>()
    val fenretiaPayment = MutableLiveData<Resource<Any?>>()

    fun loadFenretia(reference: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            fenretiaCountries.postValue(Resource(paymentApi.getFenretia(reference).map { order ->
                order?.asJsonObject?.getAsJsonArray("countries")?.map { it.asJsonObject }?.map {
                    FenretiaAllowedCountriesUI(it.get("iso2").asString, it.get("name").asString)
                }.orEmpty()
            }))
        }
    }

    /** Pays the order with the form's values; an empty value fails first (ValidationHandler, PaysafeFieldError EMPTY). */
    fun payFenretia(reference: Int, values: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val check = app.sync.ValidationHandler(0).validateNonEmptyValues(GenerateSingleUseTokenValue(values, reference))
            fenretiaPayment.postValue(Resource(if (check is Failure) check else paymentApi.payFenretia(reference, values)))
        }
    }

    /** Asks for the withdrawal: the method, the amount, the rows' values (the bank account as ACCOUNT_BANK_ID) and the picks. */
    fun submitPayment(paymentMethodId: String, paymentAmount: Double, value: List<InputParameters>, betshop: BetShopUI?, accountId: String?,
                      phoneNumbers: String?, vivaNativeValue: VivaNativeValue?, paySpotProxyValue: PaySpotProxyValue?) {
        withdrawState.value = Resource(Success(null, true))
        viewModelScope.launch(Dispatchers.IO, block = SubmitPaymentCoroutine(this, paymentMethodId, paymentAmount,
            (formInputs + value.filter { it.type != null }.associateBy { it.type!! }).values.toList(), betshop, accountId, phoneNumbers, vivaNativeValue, paySpotProxyValue))
    }

    /** The withdrawal's answer, as SubmitPaymentCoroutine posts it. */
    val submitLive get() = withdrawState

    /** The request both forms send: the method, the amount and the input rows' values (the form's later values win). */
    private fun paymentBody(paymentMethodId: String, amount: Double, params: List<InputParameters>) = JsonObject().apply {
        addProperty("methodId", paymentMethodId)
        addProperty("amount", amount)
        add("inputParameters", Gson().toJsonTree((formInputs + params.filter { it.type != null }.associateBy { it.type!! }).values))
    }

    /** The saved-card delete dialog's answer (the cards left). */
    val deleteCardResult = MutableLiveData<Resource<JsonElement?>>()

    /** Forgets a saved card (SecureCardDeleteDialog's confirm). */
    fun deleteCard(card: AllSecureCardUI?) {
        card ?: return
        viewModelScope.launch(Dispatchers.IO) { deleteCardResult.postValue(Resource(paymentApi.deleteSavedCard(card.referenceUuid))) }
    }

    /** The phone-number delete dialog's answer (the numbers left). */
    val deletePhoneNumberResult = MutableLiveData<Resource<SavedNumbersResponse>>()

    /** Forgets a number paid with before through [paymentProviderId] on the [type] ("deposit"/"withdraw") form. */
    fun deletePhoneNumber(number: String?, paymentProviderId: String?, type: String) {
        number ?: return
        viewModelScope.launch(Dispatchers.IO) {
            deletePhoneNumberResult.postValue(Resource(proxy.deletePaymentPhoneNumbers(DeletePaymentPhoneNumbersValue(number, paymentProviderId.orEmpty(), type))))
        }
    }

    /** The withdraw form's PaySpot lists (handleIntent): a method's cities, and one city's pay-out places. */
    val paySpotProxyCities = MutableLiveData<Resource<List<UniversalAutocompleteUI>>>()
    val paySpotProxyLocations = MutableLiveData<Resource<List<UniversalAutocompleteUI>>>()

    /** The withdraw form's PaySpot requests (WithdrawEventHandler): a method's cities, or one city's places. */
    fun handleIntent(value: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            if (value is FetchPaySpotProxyCitiesValue) paySpotProxyCities.postValue(Resource(autocompleteRows(proxy.fetchPaySpotProxyCities(value))))
            else paySpotProxyLocations.postValue(Resource(autocompleteRows(proxy.fetchPaySpotProxyLocations(value as FetchPaySpotProxyLocationsValue))))
        }
    }

    /** A PaySpot list as the form's autocomplete rows: the payload's items by their id and name (GUESS: no file gives the fields). */
    @Suppress("UNCHECKED_CAST")
    private fun autocompleteRows(result: Result2<*>) = (result as Result2<Any?>).map { payload ->
        (payload as? JsonArray)?.map { val item = it.asJsonObject; UniversalAutocompleteUI(item.get("id").asString, item.get("name")?.asString.orEmpty(), item) }.orEmpty()
    }

    /** A withdrawal at a location's answer, and the single-use token form's check (CasinoPageCoroutine kind 8 and its last kind post them). */
    val withdrawLocation = MutableLiveData<Resource<Any?>>()
    val singleUseToken = MutableLiveData<Resource<Any?>>()

    /** The payment calls under the use-case names that ViewModelActionCoroutine kinds 22-27 and its last kind read. */
    inner class PaymentCardsUseCase {
        /** The payment repository's remote side, as those kinds reach it (paymentRepository.api). */
        val paymentRepository get() = PaymentApi(this@DepositWithdrawViewModel.paymentRepository.local)
        suspend fun getMonriCards(request: GetMonriCardsRequest) = proxy.getMonriCards(request)
        suspend fun fetchPaySpotProxyCities(value: FetchPaySpotProxyCitiesValue) = autocompleteRows(proxy.fetchPaySpotProxyCities(value))
        suspend fun fetchPaySpotProxyLocations(value: FetchPaySpotProxyLocationsValue) = autocompleteRows(proxy.fetchPaySpotProxyLocations(value))
    }
    class PaymentApi(val api: auth.EmitSourceHost)
    private val cardsUseCase = PaymentCardsUseCase()
    val deleteAllGalviRenUseCase get() = cardsUseCase
    val deleteMonriCardUseCase get() = cardsUseCase
    val deleteVivaSecureCardUseCase get() = cardsUseCase
    val fetchVivaSavedCardsUseCase get() = cardsUseCase
    val getMonriCardsUseCase get() = cardsUseCase
    val paySpotProxyCitiesUseCase get() = cardsUseCase
    val paySpotProxyLocationsUseCase get() = cardsUseCase

    /** The answers those kinds post: cards forgotten, the saved Monri cards (and the chosen one first), the saved Viva cards. */
    val deleteAllGalviRenResult = MutableLiveData<Resource<JsonElement?>>()
    val deleteMonriCardResult = MutableLiveData<Resource<JsonElement?>>()
    val deleteVivaSecureCardResult = MutableLiveData<Resource<JsonElement?>>()
    val monriCardsResult = MutableLiveData<Resource<List<MonriCardUI>?>>()
    val monriSelectedCards = MutableLiveData<Resource<List<MonriCardUI>>>()
    val vivaSavedCards = MutableLiveData<Resource<JsonElement?>>()
}

/** The payment screens' view model under the name the first commit's bodies give their owner (SubmitPaymentCoroutine, SuspendTaskBlock). */
typealias PaymentSubmitHandler = DepositWithdrawViewModel

/**
 * Sends a withdrawal to the payment API (the payment repository's postPayment; its kotlinc frame is app/payments/PostPaymentContinuation):
 * the method, the amount, the input rows' values, the bank account (ACCOUNT_BANK_ID), the bet shop, the phone number, the saved
 * Viva card and the PaySpot place.
 */
suspend fun SessionRepository.postPayment(value: PostPaymentValue): Result2<JsonElement?> {
    val body = JsonObject().apply {
        addProperty("methodId", value.first)
        addProperty("amount", value.second)
        add("inputParameters", Gson().toJsonTree(value.third))
    }
    value.third.firstOrNull { it.type == "ACCOUNT_BANK_ID" }?.value?.toLongOrNull()?.let { body.addProperty("bankAccountId", it) }
    value.fourth?.betShopId?.let { body.addProperty("betShopId", it) }
    value.methodParam?.let { body.addProperty("phoneNumber", it) }
    value.detailsParam?.data?.id?.let { body.addProperty("savedCardId", it) }
    value.productType?.let { body.addProperty("paySpotLocationId", it.id) }
    return local.withdraw(body)
}
