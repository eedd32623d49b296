package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datasource.RemoteDataSource
import app.sync.AccountHelpers
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.BalanceUseCase
import app.sync.ConnectionWaiter
import app.sync.LimitRequestBuilder
import app.sync.ValidationHandler
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionHeaderUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import config.ConfigStore
import config.SessionValues
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import resource.Resource
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import validation.errors.MessageError
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import mapper.availabilityTypeKey
import resource.Event
import resource.SuccessResource
import util.TimeLimit
import util.Translations
import util.resolveDateWithDashSeparator
import util.timeLimitForHour

/**
 * State of the personal limits screens (EvbeLorDialogFragment, PauseLimitDialogFragment,
 * SessionDurationLimitsFragment, SetLimitDialog, TransactionLimitsFragment, AvailabilityPeriodDialog).
 * The pause dialog's options are loaded and the pause is saved by the first commit's FetchLiveDataBlock (branch 4, which
 * the dialog launches, and its pause branch); its branches 0-3 fetch the deposit / loss / session / time limits to the
 * live data below (the first commit starts none of them). LiveDataSourceLambda observes the stored limits through
 * limitsStore / connectionWaiter / limitsUseCase (their configuration store's DAOs); this keeps the screens' other loads, choices and requests.
 */
class PersonalLimitsViewModel(
    val connectionWaiter: ConnectionWaiter,
    val validationHandler: ValidationHandler,
    val ticketActionHandler: sync.TicketActionHandler?,
    val limitsStatusWaiter: ConnectionWaiter?,
    /** The personal-limits endpoints (GET/PUT v2/account/personal-limits) and the stored limits. */
    val limitRequestBuilder: LimitRequestBuilder,
    val accountRemoteSource: RemoteDataSource,
    val accountLimitsStore: ArenaStreamEventsRepository,
    val limitsValidationHandler: ValidationHandler,
    /** The limit configuration's use case (BalanceUseCase kind 1): the pause dialog's options (FetchLiveDataBlock 4). */
    val balanceUseCase: BalanceUseCase,
    val streamEventsRepository: ArenaStreamEventsRepository,
    val accountRepository: AccountRepository,
    val accountHelpers: AccountHelpers,
    val accountHelpers2: AccountHelpers,
    val eventsRepository: ArenaStreamEventsRepository,
    val limitsSessionRegistry: session.SessionHandler?,
    val accountStreamRepository: ArenaStreamEventsRepository,
    val accountHelpers3: AccountHelpers,
    val limitsUseCase: BalanceUseCase,
    /** The remote sources of FetchLiveDataBlock's branches (the DI's deposit, loss, session, wager and cool-off sources). */
    val depositRemoteSource: RemoteDataSource,
    val lossRemoteSource: RemoteDataSource,
    val sessionRemoteSource: RemoteDataSource,
    val timeRemoteSource: RemoteDataSource,
    val pauseRemoteSource: RemoteDataSource,
) : ViewModel() {
    /** The limit configuration's use case LiveDataSourceLambda (kind 0, the stored availability periods) reads as limitsStore. */
    val limitsStore get() = balanceUseCase
    /** Posted when the limits screen opens: clears what an earlier showing left. */
    val resetEvent = MutableLiveData<Unit>()

    val limitsLiveData = MutableLiveData<Resource<Any?>>()
    val pauseResult = MutableLiveData<Resource<Any?>>()
    val sessionDurationResult = MutableLiveData<Resource<Any?>>()
    val sessionDurationLiveData = MutableLiveData<Resource<Any?>>()
    val saveStateLiveData = MutableLiveData<Resource<Any?>>()

    val depositLimitLiveData = MutableLiveData<Resource<Any?>>()
    val lossLimitLiveData = MutableLiveData<Resource<Any?>>()
    val sessionLimitLiveData = MutableLiveData<Resource<Any?>>()
    val timeLimitLiveData = MutableLiveData<Resource<Any?>>()
    /** The pause dialog's options (FetchLiveDataBlock 4 posts them: the limit configuration's pause durations), which it observes as sessionDurationLiveData. */
    val balanceLiveData get() = sessionDurationLiveData
    /** The pause's save (FetchLiveDataBlock's pause branch posts it), which the pause dialog observes as saveStateLiveData. */
    val pauseLimitLiveData get() = saveStateLiveData

    /** The pause the user picked (sent as the pause limit's exclusionDuration). */
    val pauseDuration: String? get() = selectedLimitId

    /** The limits form SetLimitDialog submits, for the limits use case to save. */
    val limitsRequest = MutableLiveData<Any?>()

    // Availability period (AvailabilityPeriodDialog).
    var selectedAvailabilityType: String? = null
    var inactiveRepeatsEveryWeek = false
    var specificTimeRepeatsEveryWeek = false
    val setAvailabilityLiveData = MutableLiveData<Resource<Int>>()
    val canChangeLimitLiveData = MutableLiveData<Event<SuccessResource<Boolean>>>()
    /** The time frame picked for ACTIVE_ON_SPECIFIC_TIME_FRAME, and the day's period as the server keeps it (none when unset). */
    var startTime: TimeLimit = timeLimitForHour(0)
    var endTime: TimeLimit = timeLimitForHour(24)
    var currentAvailabilityPeriod: LimitAvailabilityPeriodDataUI? = null
    /** The week's availability periods (AvailabilityPeriodLimitsFragment). */
    val availabilityPeriodsLiveData = MutableLiveData<Resource<List<LimitAvailabilityPeriodUI>>>()

    /** The day's period from the dialog's picks: the repeat of the picked type, the time frame only for a specific one. */
    fun buildSetAvailabilityPeriodRequest(dayOfWeek: String): SetAvailabilityPeriodRequest {
        val type = selectedAvailabilityType ?: "ACTIVE_THROUGHOUT_THE_DAY"
        val timeFrame = type == "ACTIVE_ON_SPECIFIC_TIME_FRAME"
        val repeats = when (type) {
            "INACTIVE_THROUGHOUT_THE_DAY" -> inactiveRepeatsEveryWeek
            "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> specificTimeRepeatsEveryWeek
            else -> false
        }
        return SetAvailabilityPeriodRequest(dayOfWeek, SetAvailabilityDailyLimitPeriodRequest(
            type, repeats, if (timeFrame) startTime.hour * 60 else null, if (timeFrame) endTime.hour * 60 else null))
    }

    /** Sets the request's day's period: SuspendTaskBlock kind 1 builds it from the dialog's picks and sends it. */
    fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest) {
        viewModelScope.launch(block = SuspendTaskBlock(this, request.dayOfWeek, 1))
    }

    // Kind 1's names: the request, the account settings' save and its result.
    fun buildAvailabilityPeriodRequest(dayOfWeek: String) = buildSetAvailabilityPeriodRequest(dayOfWeek)
    val accountSettingsRepository = AvailabilityPeriodRepository(this)
    val availabilityPeriodResult get() = setAvailabilityLiveData

    /** Sends a day's period (PUT v1/account/personal-limits/availability-period); the number of days the server keeps. */
    class AvailabilityPeriodRepository(private val viewModel: PersonalLimitsViewModel) {
        suspend fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest): Result2<Int> {
            val result = call { viewModel.limitRequestBuilder.limitApi.api.api.setAvailabilityPeriod(request) }
            return if (result is Success) Success(viewModel.periods(result.data?.payload).size) else result as Failure
        }
    }

    /** The week's periods (GET v1/account/personal-limits/availability-period): each day with the server's period, active all day without one. */
    fun getAvailabilityPeriods() {
        viewModelScope.launch {
            val result = call { limitRequestBuilder.limitApi.api.api.getAvailabilityPeriod() }
            availabilityPeriodsLiveData.postValue(Resource(if (result !is Success) result as Failure else {
                val kept = periods(result.data?.payload)
                Success(java.time.DayOfWeek.values().map { day ->
                    val period = kept[day.name]
                    val type = period?.availabilityType ?: "ACTIVE_THROUGHOUT_THE_DAY"
                    val text = Translations.translate(availabilityTypeKey(type))
                    LimitAvailabilityPeriodUI(day.name, type, if (type != "ACTIVE_ON_SPECIFIC_TIME_FRAME") text else
                        text + " " + timeLimitForHour((period?.activeOnSpecificTimeStartTimeInMinutes ?: 0) / 60)
                            .resolveDateWithDashSeparator(timeLimitForHour((period?.activeOnSpecificTimeEndTimeInMinutes ?: 0) / 60)), period)
                })
            }))
        }
    }

    internal fun periods(payload: JsonElement?): Map<String, LimitAvailabilityPeriodDataUI> {
        fun JsonObject.text(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString
        return (payload as? JsonObject)?.get("periods")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it as? JsonObject }.orEmpty()
            .mapNotNull { day ->
                val limit = day.get("currentAvailabilityPeriodDailyLimit") as? JsonObject ?: return@mapNotNull null
                val type = limit.text("availabilityType") ?: return@mapNotNull null
                (day.text("dayOfWeek") ?: return@mapNotNull null) to LimitAvailabilityPeriodDataUI(type, limit.text("repeatsEveryWeek").toBoolean(),
                    limit.text("activeOnSpecificTimeStartTimeInMinutes")?.toIntOrNull(), limit.text("activeOnSpecificTimeEndTimeInMinutes")?.toIntOrNull())
            }.toMap()
    }

    fun getInitialConfiguration(): InitialConfigurationModel? = ConfigStore.initialConfiguration

    /** Keeps the submitted form and sends its rows (PUT v2/account/personal-limits); the answer goes to setLimitsState. */
    fun setLimits(form: Any?) {
        limitsRequest.value = form
        @Suppress("UNCHECKED_CAST")
        val rows = form as? List<LimitTransactionDataUI> ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            setLimitsState.postValue(Resource(limitRequestBuilder.submitLimits(rows) as Result2<Any?>))
        }
    }

    /**
     * The set-limit dialog's rows: one item per limit type, one row per period, each with the amount set now
     * (GET v2/account/personal-limits). Types and periods are the limit configuration's (mobile/v2/configuration/limit)
     * plus any the player already has a limit on; the configuration gives a limit's default and maximum (defaultValues,
     * maxValues: by type and period).
     */
    fun getLimits() {
        viewModelScope.launch { limitItems.postValue(Resource(loadLimitRows())) }
    }

    /** The player's limits (GET v2/account/personal-limits) as rows over the limit configuration's types and periods. */
    private suspend fun loadLimitRows(): Result2<List<SetLimitItemUI>> {
        val service = limitRequestBuilder.limitApi.api
        val configuration = (call { service.api.getLimitConfiguration() } as? Success)?.data?.payload
        return when (val limits = service.getTransactionLimits()) {
            is Success -> Success(limitRows(configuration, limits.data))
            is Failure -> limits
        }
    }

    /**
     * The transaction limits screen (TransactionLimitsFragment): posting [reloadLimits] loads its entries again from the
     * server (per limit type a header, then a row per period, as [getLimits] builds them); null when they can't be read.
     */
    val reloadLimits = MutableLiveData(Unit)
    val transactionLimits: LiveData<List<LimitTransactionUI>?> = reloadLimits.switchMap {
        liveData {
            val rows = loadLimitRows()
            emit(if (rows !is Success) null else rows.data.flatMap { listOf(LimitTransactionHeaderUI(it.type)) + it.timePeriod })
        }
    }

    /** Checks the transaction limits form (per row: over its maximum, a mandatory one missing); the answer to limitFormState. */
    fun launchForm(form: List<LimitTransactionDataUI>) {
        viewModelScope.launch { limitFormState.postValue(Resource(validationHandler.validateLimits(form))) }
    }

    /** The player's request to exceed the e-games weekly deposit limit as the server has it, when the screen opens. */
    val exceedLimitLiveData = MutableLiveData<ExceedLimitUI>()
    /** The request as the server has it after the player made or withdrew it. */
    val exceedLimitChanged = MutableLiveData<ExceedLimitUI>()

    /** Reads the request (GET v1/egames/exceed-limit) to exceedLimitLiveData. */
    fun getExceedLimit() {
        viewModelScope.launch { exceedLimit(call { limitRequestBuilder.limitApi.api.api.getExceedLimit() })?.let(exceedLimitLiveData::postValue) }
    }

    /** Asks to exceed the weekly deposit limit (POST v1/egames/exceed-limit); the request to exceedLimitChanged. */
    fun increaseExceedLimit() {
        viewModelScope.launch { exceedLimit(call { limitRequestBuilder.limitApi.api.api.postExceedLimit() })?.let(exceedLimitChanged::postValue) }
    }

    /** Withdraws the request, so the weekly deposit limit holds again (DELETE v1/egames/exceed-limit); the request then to exceedLimitChanged. */
    fun launchBlock() {
        viewModelScope.launch {
            val deleted = call { limitRequestBuilder.limitApi.api.api.deleteExceedLimit() }
            // A refused withdrawal shows the server's error (the save's error path); the request as the server still has it goes back to the widget.
            if (deleted is Failure) setLimitsState.postValue(Resource(deleted as Result2<Any?>))
            exceedLimit(call { limitRequestBuilder.limitApi.api.api.getExceedLimit() })?.let(exceedLimitChanged::postValue)
        }
    }

    private fun exceedLimit(result: Result2<be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitResponse?>): ExceedLimitUI? =
        ((result as? Success)?.data?.payload as? JsonObject)?.let { ExceedLimitUI(it.get("status")?.takeIf { s -> s.isJsonPrimitive }?.asString) }

    private fun limitRows(configuration: JsonElement?, limits: JsonElement?): List<SetLimitItemUI> {
        val current = limits?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it as? JsonObject }.orEmpty()
        fun JsonObject.text(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString
        fun configured(name: String) = (configuration as? JsonObject)?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
        val types = (configured("limitTypes") + current.mapNotNull { it.text("limitType") }).distinct()
        val periods = (configured("timePeriods") + current.mapNotNull { it.text("timePeriod") }).distinct()
        val defaultCurrency = current.firstNotNullOfOrNull { (it.get("currency") as? JsonObject)?.text("alphabeticCode") }.orEmpty()
        // a limit's default (by type and period, e.g. DEPOSIT_WEEK: the e-games weekly deposit limit) and its maximum
        val defaults = (configuration as? JsonObject)?.get("defaultValues") as? JsonObject
        val maxima = (configuration as? JsonObject)?.get("maxValues") as? JsonObject
        return types.map { type ->
            SetLimitItemUI(type, periods.map { period ->
                val limit = current.firstOrNull { it.text("limitType") == type && it.text("timePeriod") == period }
                val currency = limit?.get("currency") as? JsonObject
                LimitTransactionDataUI(
                    limitType = type,
                    timePeriod = period,
                    currentValue = limit?.let { CurrentLimitModel(it.text("value")?.toDoubleOrNull()) },
                    currency = CurrencyModel(
                        currency?.text("numericCode")?.toIntOrNull() ?: 0,
                        currency?.text("alphabeticCode") ?: defaultCurrency,
                    ),
                    maxValue = maxima?.text("${type}_$period")?.toDoubleOrNull(),
                    isWeeklyDeposit = type == "DEPOSIT" && period == "WEEK",
                    defaultValue = defaults?.text("${type}_$period")?.toDoubleOrNull(),
                )
            })
        }
    }

    /** The set-limit dialog: the limit types it offers (rows), the form's check after each change and the save's answer. */
    val limitItems = MutableLiveData<Resource<List<SetLimitItemUI>>>()
    val limitFormState = MutableLiveData<Resource<Any?>>()
    val setLimitsState = MutableLiveData<Resource<Any?>>()

    /** Checks the set-limit form (a missing or zero amount, or one over the limit's maximum, is an error per row). */
    fun setSessionDuration(form: List<LimitTransactionDataUI>) {
        viewModelScope.launch { limitFormState.postValue(Resource(ValidationHandler(1).validateLimits(form))) }
    }

    /** The session length picked in SessionDurationLimitsFragment (one of LimitConfig.sessionDurationOptions). */
    var selectedLimitId: String? = null

    /**
     * Sets the picked session length as the account's session-duration limit (PUT v1/account/personal-limits/session-timer);
     * once the server has it, the session is timed by it (SessionValues.sessionLimitType): the session timer's LimitSyncManager, which
     * the DI hands this view model in accountLimitsStore's SyncTaskRunner kind 0 (its job), (re)starts its timer. The answer goes to sessionDurationResult.
     */
    fun saveSessionDuration() {
        val type = selectedLimitId ?: return
        viewModelScope.launch {
            val result = call { limitRequestBuilder.limitApi.api.api.updateSessionDuration(SetSessionDurationRequest(type)) }
            if (result is Success) {
                SessionValues.sessionLimitType = type
                (accountLimitsStore.second as app.sync.SyncTaskRunner).dispatchTask()
            }
            sessionDurationResult.postValue(Resource(if (result is Success) Success<Any?>(type) else result))
        }
    }

    /** The account's pause as the server has it (PauseLimitDialogFragment): its duration id, "" when there is none. */
    var selectedDuration: String? = null

    /** A pause can be saved once the pick (selectedLimitId; "" = none, clearing the pause) differs from the server's. */
    fun canSave(): Boolean = selectedLimitId != null && selectedLimitId != (selectedDuration ?: "")

    /** The account's pause (GET v1/account/personal-limits/pause) to limitsLiveData; an error when none is running. */
    fun fetchPlExclusionLimit() {
        viewModelScope.launch {
            val pause = limitRequestBuilder.limitApi.api.getPauseLimit()
            limitsLiveData.postValue(Resource(if (pause is Success && pause.data == null) Failure(MessageError("no pause")) else pause))
        }
    }

    /** Sets the picked pause ("" ends it) through FetchLiveDataBlock's pause branch; the answer goes to saveStateLiveData. */
    fun savePauseLimit() {
        if (selectedLimitId == null) return
        viewModelScope.launch { FetchLiveDataBlock(5, this@PersonalLimitsViewModel).invoke() }
    }

    /** The exclusion limits dialog's picks: the time-out and the self-exclusion period (ids of the configured options). */
    var timeout: String? = null
    var selfExclusion: String? = null

    /**
     * The exclusion limits dialog posts resetEvent when it opens: its choosers' options are loaded anew then, the limit
     * configuration's time-outs and self-exclusion periods (timeoutDurations, selfExclusionDurations), to limitsLiveData.
     */
    private val resetObserver = androidx.lifecycle.Observer<Unit> {
        viewModelScope.launch {
            val configuration = (call { limitRequestBuilder.limitApi.api.api.getLimitConfiguration() } as? Success)?.data?.payload as? JsonObject
            fun options(name: String) = configuration?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { ExclusionLimitUI(it.asString, 0L, "label_${it.asString.lowercase()}") }.orEmpty()
            limitsLiveData.postValue(Resource(if (configuration == null) Failure(MessageError("no limit configuration"))
                else Success<Any?>(options("timeoutDurations") to options("selfExclusionDurations"))))
        }
    }

    init {
        resetEvent.observeForever(resetObserver)
    }

    override fun onCleared() {
        resetEvent.removeObserver(resetObserver)
    }

    /** Sets a self-exclusion or (without one) a time-out (RemoteDataSource.setSelfExclusion); its message or error to pauseResult. */
    fun setExclusion(selfExclusion: String?, timeout: String?) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            pauseResult.postValue(Resource(accountRemoteSource.setSelfExclusion(SetSelfExclusionValue(selfExclusion, timeout)) as Result2<Any?>))
        }
    }
}
