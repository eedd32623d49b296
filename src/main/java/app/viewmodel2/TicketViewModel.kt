package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.ClientReportRepository
import app.common.ClickThrottle
import app.core.Action
import resource.Resource
import result.Success
import app.input.keyboard.InputValueModel
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import app.time.TimeProvider
import app.sports.ActiveSportsService
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.JalvedorUseCase
import app.sync.LimitSyncManager
import app.sync.StateHolder
import app.sync.SyncTaskRunner
import app.sync.ValidationHandler
import app.ticket.BetsRepository
import app.ticket.CashOutRepository
import app.ticket.TemporaryTicketChecker
import app.ticket.TicketStore
import event.DeltaRepository
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import kotlinx.coroutines.Dispatchers
import app.cache.NotificationState
import be.evvaria.meridianbet.core.usecase.model.MyBetsSetScrollItemValue
import result.Failure
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Ticket, report, stake and selection state. Each public action either posts a request into a
 * source LiveData or launches a task on Dispatchers.IO in viewModelScope, so running tasks are
 * cancelled when the ViewModel is cleared.
 */
class TicketViewModel(
    val activeSportsService: ActiveSportsService,
    val accountRepository: AccountRepository,
    val accountRepositoryAlt: AccountRepository,
    val getTicketsUseCase: BetsRepository,
    val getReportUseCase: BetsRepository,
    val getSelectionsUseCase: BetsRepository,
    val reportFilterFlow: TicketStore,
    val getStakeUseCase: AccountRepository,
    val stakeFlow: ArenaStreamEventsRepository,
    val ticketLookup: ValidationHandler,
    val ticketCacheFlow: AccountRepository,
    val betHistoryFlow: TicketStore,
    val getEventUseCase: BetsRepository,
    val getOutcomeUseCase: BetsRepository,
    val getKenoUseCase: JalvedorUseCase,
    val getCasinoUseCase: SyncTaskRunner,
    val tournamentUseCase: AccountRepository,
    val launchGameUseCase: ClientReportRepository,
    val resetPasswordUseCase: ClientReportRepository,
    val limitUseCase: AccountRepository,
    val sessionUseCase: AccountRepository,
    val casinoLaunchResult: CashOutRepository,
    val casinoLaunchRequest: TemporaryTicketChecker,
    val casinoLaunchError: TemporaryTicketChecker,
    val resetPasswordRequest: CashOutRepository,
    val ticketValueCallback: ArenaStreamEventsRepository,
    val stakeCallback: ClientReportRepository,
    val reportCallback: ClientReportRepository,
    val selectionCallback: TemporaryTicketChecker,
    val filterState: LimitSyncManager,
    val sortState: StateHolder,
    val ticketGroupCallback: ClientReportRepository,
    val eventFilter: SyncTaskRunner,
    val oddsCallback: ClientReportRepository,
    val marketFilter: ArenaStreamEventsRepository,
    val bonusCallback: ClientReportRepository,
    val limitFilter: SyncTaskRunner,
    val sessionState: BetsRepository,
    val payoutFilter: SyncTaskRunner,
    val cashoutFilter: SyncTaskRunner,
    val freeBetFilter: ArenaStreamEventsRepository,
    val resultFilter: TemporaryTicketChecker,
    val kenoCallback: ClientReportRepository,
    val stakeValidator: DeltaRepository,
    val stakeState: TicketStore,
    val ticketFilterCallback: ClientReportRepository,
    val ticketSortState: TemporaryTicketChecker
) : ViewModel() {

    var searchJob: Job? = null
    var refreshJob: Job? = null
    var loadJob: Job? = null

    // Source LiveData. Posting a new request value makes the matching switchMap below build a
    // fresh result LiveData and stop observing the previous one.
    val ticketValueSource = MutableLiveData<Any?>()
    val temporaryTicketSource = MutableLiveData<Any?>()
    val reportTicketsSource = MutableLiveData<Any?>()
    val keyedSource = MutableLiveData<Any?>()
    val eventSource = MutableLiveData<Any?>()
    val nextEventSource = MutableLiveData<Any?>()
    val selectionSource = MutableLiveData<Any?>()
    val stakeSource = MutableLiveData<Any?>()
    val stakeErrorState = MutableLiveData<Resource<Any?>>()
    val ticketCallbackLive = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>()
    }

    val reportCallbackLive = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>()
    }

    val sessionStateLive = MutableLiveData<Any?>()
    val sortStateLive = MutableLiveData<Any?>()
    val loadingStateLive = MutableLiveData<Any?>()
    val kenoCallbackLive = MutableLiveData<Any?>()
    val stakeCallbackLive = MutableLiveData<Any?>()
    val ticketFilterCallbackLive = MutableLiveData<Any?>()
    val stakeValidatorLive = MutableLiveData<Any?>()
    val sessionStateLive2 = MutableLiveData<Any?>()
    val freeBetFilterLive = MutableLiveData<Any?>()
    val transactionResultLive = MutableLiveData<Any?>()
    val stakeStateLive = MutableLiveData<Any?>()
    val cashoutFilterLive = MutableLiveData<Any?>()
    val eventFilterLive = MutableLiveData<Any?>()
    val oddsCallbackLive = MutableLiveData<Any?>()
    val marketFilterLive = MutableLiveData<Any?>()
    val bonusCallbackLive = MutableLiveData<Any?>()
    val limitFilterLive = MutableLiveData<Any?>()
    // Starts as a success holding null, so removeSelection finds no current stake before the first
    // load and goes ahead.
    val sortedTickets = MutableLiveData<Resource<Any?>>(Resource(Success(null)))
    val payoutFilterLive = MutableLiveData<Any?>()
    val ticketDetailsLive = MutableLiveData<Any?>()
    val couponStateLive = MutableLiveData<Any?>()
    val selectionStateLive = MutableLiveData<Any?>()
    var mLiveTickets: List<Any?> = ArrayList()
    val groupedTicketsLive = MutableLiveData<Any?>()
    val liveTicketsLive = MutableLiveData<Any?>()
    var mAreSorted = true
    var currentTickets: List<Any?> = emptyList()

    // The integer passed to TicketLiveDataMapper picks the task each source feeds. Changing it
    // routes that source's requests to a different task.
    val reportTicketsLive: LiveData<Any?> = reportTicketsSource.switchMap(TicketLiveDataMapper(this, 0))
    @Suppress("UNCHECKED_CAST")
    val temporaryValueLive = ticketValueSource.switchMap(TicketLiveDataMapper(this, 1)) as LiveData<Resource<TicketUI?>>
    @Suppress("UNCHECKED_CAST")
    val temporaryTicketLive = temporaryTicketSource.switchMap(TicketLiveDataMapper(this, 2)) as LiveData<Resource<TicketUI?>>
    val kenoLive: LiveData<Any?> = keyedSource.switchMap(TicketLiveDataMapper(this, 3))
    val stakeLive: LiveData<Any?> = eventSource.switchMap(TicketLiveDataMapper(this, 4))
    val casinoLive: LiveData<Any?> = selectionSource.switchMap(TicketLiveDataMapper(this, 5))
    val eventLive: LiveData<Any?> = nextEventSource.switchMap(TicketLiveDataMapper(this, 6))
    val outcomeLive: LiveData<Any?> = stakeSource.switchMap(TicketLiveDataMapper(this, 7))

    fun refreshStakes() {
        // The loading state is posted before the task launches, so observers see it even when the
        // task finishes quickly.
        loadingStateLive.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = TicketRefreshTask(this, null, 0))
    }

    // My Bets: the tickets on screen, the list kept to show again on resume, and its request states.
    var tickets: List<TicketUI> = emptyList()
    var emptyTickets: List<TicketUI> = emptyList()
    val groupState = MutableLiveData<Resource<Any?>>()
    /** ViewModelCoroutine.ticketReport's name of [groupState]. */
    val passwordResetState get() = groupState
    val sortResultState = MutableLiveData<Resource<Any?>>()
    val limitState = MutableLiveData<Resource<Any?>>()
    val cashoutState = MutableLiveData<Resource<Any?>>()
    val payoutState = MutableLiveData<Resource<Any?>>()
    @JvmField val historyState = MutableLiveData<Resource<Any?>>()

    // The last report request, so a new tab or ticket type asks again with the other half kept.
    fun filterTicketsByType(filterType: Int) = sendBettingTickets(filterType, (reportTicketsSource.value as GetReportTicketsModel?)?.statuses ?: emptyList())

    fun loadTicketsByDateAndGroupId(statuses: List<String>) = sendBettingTickets((reportTicketsSource.value as GetReportTicketsModel?)?.ticketType ?: 0, statuses)

    fun resetTickets() {
        emptyTickets = emptyList()
    }

    var reportPage = 0

    fun resetPageCount() {
        reportPage = 0
    }

    /** One ticket by its number; the result goes to groupState (silent: no loader first). */
    fun searchTicket(ticketId: String, byGroupId: Boolean, silent: Boolean) {
        if (!silent) groupState.postValue(Resource(Success(null, true)))
        searchJob = viewModelScope.launch(Dispatchers.IO) { ViewModelCoroutine().ticketReport(this@TicketViewModel, ticketId) }
    }

    /** Reloads My Bets' tickets of the selected tab. */
    fun loadJob(selectedTab: Int) = filterTicketsByType(selectedTab)

    // My Bets' event handler (ticket2.TicketEventHandler) and the first commit's bodies that it starts read these.
    /** A row tapped or collapsed: the search still running for the row tapped before is dropped, so that it expands no row. */
    fun resetExpanded() {
        searchJob?.cancel()
    }

    fun postReport(ticketType: Int, statuses: List<String>) = sendBettingTickets(ticketType, statuses)

    /** What SuspendTaskBlock kind 12 (My Bets' scroll) calls: this view model, whose tickets are on screen. */
    val scrollItemUpdater get() = this
    /** The slip repository that makes the ticket a system (SuspendTaskBlock kind 10). */
    val playSystemInSystemUseCase get() = getTicketsUseCase

    /** The list scrolled to the ticket: the tickets on screen no longer ask for it. */
    fun setScrollItem(value: MyBetsSetScrollItemValue) {
        tickets = tickets.map { if (it.ticketId == value.ticketId) it.copy(scrollToItem = value.scrollToItem) else it }
    }

    // JalveDorAction's slip steps: their answer, the use cases that put a selection on the ticket or decline a held ticket,
    // the selections marked as seen, and what follows a step.
    val errorState = MutableLiveData<Resource<Any?>>()
    val placeBetUseCase get() = getSelectionsUseCase
    val refreshSelections get() = getSelectionsUseCase
    val cancelBetUseCase get() = getTicketsUseCase
    val selectionsSource get() = this

    fun markSeen(selectionId: String) {
        if (!NotificationState.isSeen(selectionId)) NotificationState.seenKeys.add(selectionId)
    }

    /** The stake goes back to the declined ticket's payin, and the slip reloads. */
    fun updateTickets(payin: Double?) {
        if (payin != null) stake = payin
        setTicketValue()
    }

    /** The end of a slip step: its failure (null: none) is published to the slip, which reloads (SuspendTaskBlock kind 11). */
    fun processAction(failure: Failure?) {
        viewModelScope.launch(block = SuspendTaskBlock(this, failure, 11))
    }
    val ticketUpdater = TicketUpdater(this)

    // The automatic cash-out taken off (CashOutDeleter); My Bets redraws the expanded row on its answer.
    val deleteAutoCashOut get() = casinoLaunchResult
    val deleteAutoCashOutResult get() = payoutState

    // The bet slip's ticket on the server: each trigger (the home screen's refresh and settings once the start has the session, a
    // change of the slip) reloads it.
    val refreshTicketTrigger = MutableLiveData<Unit>()
    val ticketSettingsTrigger = MutableLiveData<Unit>()
    val loadTicketTrigger = MutableLiveData<Unit>()
    @Suppress("UNCHECKED_CAST")
    val ticket = MediatorLiveData<Any?>().apply {
        listOf(refreshTicketTrigger, ticketSettingsTrigger, loadTicketTrigger).forEach { addSource(it) { v -> value = v } }
    }.switchMap(TicketLiveDataMapper(this, 8)) as LiveData<Resource<TicketUI>>
    /** A ticket page to open (its address). */
    val openLinkEvent = MutableLiveData<String?>()
    /** A selection was put on the ticket: the activity opens the bet slip when direct playing is on. */
    val directPlayEvent = MutableLiveData<Resource<Unit>>()
    val ticketPlacedEvent = MutableLiveData<Resource<Any?>>()
    /** Set once the server's ticket was emptied; the activity then clears and reloads it. */
    val ticketCleared = MutableLiveData<Any?>()
    /** The status of the ticket just placed (the region screen redraws its rows: the slip was emptied). */
    val placeResult = MutableLiveData<Resource<String>>()

    fun resetPlacementState() = ticketPlacedEvent.postValue(Resource(Success(null)))

    fun clearTicket() {
        ticketCleared.value = null
    }

    fun reloadTicket() = loadTicketTrigger.postValue(Unit)

    /** A selection of a virtual race put on or off the ticket (the winner pages' PlaceBetEvent). */
    fun reloadTicket(selectionId: String) = selectionToggle(selectionId)

    companion object {
        /** The static form the first commit's Java holders call for an added or removed selection: the selection toggled on the ticket. */
        @JvmStatic
        fun reloadTicket(viewModel: TicketViewModel, selectionId: String) = viewModel.selectionToggle(selectionId)
    }

    /** A selection tapped in a list: taken off the ticket when it is on it, put on it otherwise. */
    fun selectionToggle(selectionId: String) {
        viewModelScope.launch(Dispatchers.IO, block = TicketCodeTask(this, 5, selectionId, null))
    }

    // The lists (home, league) redraw which of their selections are on the ticket each time it changes,
    // and ask for it again under their own names.
    val boostSelections get() = ticket
    val featuredSelections get() = ticket
    val eventSelections get() = ticket
    val ticketsLiveData get() = ticket
    val selectionLiveData get() = ticket
    val outcomeLiveData get() = ticket
    val passwordLiveData get() = ticket
    // The region screen (SportRegionFragment) redraws its rows on the same ticket changes.
    val ticketData get() = ticket
    val selectionsData get() = ticket
    val oddsData get() = ticket
    // ... and so does the match screen (SingleEventFragment), which asks for the ticket again when it opens.
    val ticketSelections get() = ticket
    val ticketUpdates get() = ticket
    val ticketCount get() = ticket
    /** The answer to putting a bet boost's selections on the ticket ([addSelections]). */
    val ticketState = MutableLiveData<Resource<TicketUI?>>()

    /**
     * Puts the bet boost's selections on the ticket, then reloads it. The boost itself ([braraTroId]) is not sent: the
     * bet-boost route's request carries no field, so the selections go through add-selections.
     */
    fun addSelections(braraTroId: String, selectionIds: List<String>) {
        selectionsByBoost[braraTroId] = selectionIds.mapNotNull { it.toLongOrNull() }
        viewModelScope.launch(Dispatchers.IO) {
            ticketState.postValue(Resource(getSelectionsUseCase.addSelections(selectionIds.mapNotNull { it.toLongOrNull() })))
            loadTicketTrigger.postValue(Unit)
        }
    }

    /** The match's bet builder as its dialog shows it (GamesByEventViewModel's picks; the match screen hands it over on the dialog's button). */
    var betBuilder: be.evvaria.meridianbet.core.modelui.BetBuilderUI? = null

    /** The bet builder's picks go on the ticket through add-selections, as a bet boost's do ([addSelections]). */
    fun enqueue() = addSelections("", betBuilder?.selections.orEmpty().mapNotNull { it.selectionId })

    /** The selections each bet boost put on the ticket ([addSelections]), so that removing the boost takes them off again. */
    private val selectionsByBoost = HashMap<String, List<Long>>()

    /** Takes the bet boost's selections off the ticket again (BraraTroAction RemoveSelection), then reloads it. */
    fun removeSelection(braraTroGroupId: Int, braraTroId: String) {
        val ids = selectionsByBoost.remove(braraTroId) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            ids.forEach { getSelectionsUseCase.removeSelection(it) }
            loadTicketTrigger.postValue(Unit)
        }
    }
    val refreshRetrofitObservers get() = loadTicketTrigger
    val ticketsRequest get() = loadTicketTrigger
    val stakeLiveData get() = loadTicketTrigger
    val reloadTicket get() = loadTicketTrigger
    // The region screen asks for the ticket again when it reloads the region (its rows redraw their selections).
    val clearSelections get() = loadTicketTrigger

    fun addSelection(selectionId: String) = selectionToggle(selectionId)

    // Retail payout: the typed ticket code goes to the confirm dialog (oddsState: the code, then the text
    // that clears the input); a payout's answer names no ticket (null).
    val freeBetState = MutableLiveData<Resource<Any?>>()
    val oddsState = MutableLiveData<Resource<Pair<String, String>?>>()
    /** The answer to taking a bet boost off the ticket (TicketActionLambda). */
    val selectionState = MutableLiveData<Resource<Any?>>()

    fun getTicket(code: String) {
        freeBetState.postValue(Resource(Success(code)))
        oddsState.postValue(Resource(Success(code to "")))
    }

    // The bet slip (JalveDorFragment): the current ticket, its stake and its placing.
    val resultSource = MutableLiveData<Resource<List<TicketUI>>>()
    // The stake by combination: sortedTickets without its empty start (Success(null): no stake yet), which the slip's
    // observer can't take.
    @Suppress("UNCHECKED_CAST")
    val marketState: LiveData<Resource<StakeUIModel>> = MediatorLiveData<Resource<StakeUIModel>>().apply {
        addSource(sortedTickets) { if ((it.result as? Success<*>)?.let { r -> r.data == null && !r.showLoader } != true) value = it as Resource<StakeUIModel> }
    }
    val ticketStakeState = MutableLiveData<Resource<TicketUI>>()
    val loadingState = MutableLiveData<Resource<Boolean>>()
    val filterResultState = MutableLiveData<Resource<Any?>>()
    val casinoState = MutableLiveData<Resource<Any?>>()
    val tournamentState = MutableLiveData<Resource<Any?>>()
    val refreshState = MutableLiveData<Resource<Any?>>()
    val sessionErrorState = MutableLiveData<Resource<Any?>>()
    val bonusState = MutableLiveData<Resource<List<Any>?>>()
    /** ViewModelTaskCoroutine's names: the bonus reported done (case 5; bonusState is the wallet's bonus list), the keno state (case 0, ticketLimit) and its use case. */
    val bonusDoneState = MutableLiveData<Resource<Boolean>>()
    val kenoState = MutableLiveData<Resource<Any?>>()
    val marketFilterUseCase get() = marketFilter
    /** SuspendTaskBlock 9's names: a user ticket's selections put on the ticket, its answer, and the slip's error (as processAction). */
    val addSelectionsUseCase get() = getSelectionsUseCase
    val addSelectionsResult = MutableLiveData<Resource<TicketUI?>>()
    fun updateTicketError(failure: Failure?) = processAction(failure)
    var firstLoad = true
    var account: MyAccountUI? = null
    var stake = 0.0
    var acceptChanges = false
    var walletType = 0

    fun setAccountData(account: MyAccountUI?) {
        this.account = account
    }

    fun onViewCreated() = setTicketValue()
    fun reloadPendingTickets() = setTicketValue()
    fun loadTicketFromDatabase() = setTicketValue()
    fun refreshTickets() = setTicketValue()

    fun markLoadedAndFetch() {
        firstLoad = false
        setTicketValue()
    }

    /** The systems the slip offers for its ticket type: "k/n" with the number of combinations each makes (CombinationsAdapter's rows). */
    val combinations = MutableLiveData<List<InputValueModel>>()

    /** The slip's ticket type tab (0 multi bet, 1 system, 2 system in system). */
    var selectedTicketType = 0

    // The type tab: a multi bet takes the system off the ticket; a system lists every k of the ticket's n selections
    // (1 <= k < n) for the slip to choose from; then the slip reloads.
    fun setTicketType(type: Int) {
        selectedTicketType = type
        viewModelScope.launch(Dispatchers.IO) {
            if (type == 0) getTicketsUseCase.removeSystem()
            combinations.postValue(if (type == 0) emptyList() else systemRows((getTicketsUseCase.fetch() as? Success)?.data?.ticketItems?.size ?: 0))
            setTicketValue()
        }
    }

    /** Every k of [n] selections (1 <= k < n) as a row "k/n" with the number of combinations it makes. */
    fun systemRows(n: Int) = (1 until n).map { k -> InputValueModel("", (1..k).fold(1L) { c, i -> c * (n - k + i) / i }.toInt(), "$k/$n") }

    /** Sets the systems chosen on the slip on the ticket (their stakes, the slip's stake as the amount), then reloads the slip. */
    fun playSystemInSystem(value: PlaySystemInSystemValue) {
        if (value.amount == 0.0) value.amount = stake
        viewModelScope.launch(Dispatchers.IO) {
            // With every system dropped again the ticket is a plain multi bet.
            val answer = if (value.combinations.isEmpty()) getTicketsUseCase.removeSystem() else getTicketsUseCase.playSystemInSystem(value)
            (answer as? result.Failure)?.let { resultSource.postValue(Resource(it)) }
            setTicketValue()
        }
    }

    fun updateStake(value: Double) {
        stake = value
        stakeErrorState.postValue(Resource(Success(value)))
    }

    fun updateStakeByComb(value: Double) = removeSelection(value)

    /** Places the ticket with the stake through SubmitTicketAction (a submission still running is cancelled first); its answer goes to stakeErrorState. */
    fun submitBet(acceptChanges: Boolean, walletType: Int, fromBonus: Boolean = false) {
        viewModelScope.launch { with(SubmitTicketAction(walletType, acceptChanges, fromBonus)) { restart() } }
    }

    val submitTicketUseCase = SubmitTicketUseCase(this)

    /** The bet slip's reloads (loadSlip) one at a time, so the last one posted is the last one read from the server. */
    val slipReload = Mutex()

    fun clearAll() {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, null, 9))
    }

    /** A ticket held for authorization: refused (cancel) or taken (payout). */
    fun requestTicketCancel() {
        viewModelScope.launch(Dispatchers.IO, block = TicketTask(this, null, 9))
    }

    fun requestTicketPayout() {
        viewModelScope.launch(Dispatchers.IO, block = TicketTask(this, null, 10))
    }

    fun submitFastCode(code: String) = pushBasketCoupons(code)

    /** The slip's results filter: the account's tickets of the tab [mode] (MyBetsFilterLoadJob 1) into filterResultState, which opens the results. */
    fun loadSportResults(mode: Int) {
        viewModelScope.launch(Dispatchers.IO) { MyBetsFilterLoadJob(1, this@TicketViewModel, mode).load() }
    }

    // Ticket details and the turbo payout: a ticket by its id (a temporary one by its code).
    val resultState = MutableLiveData<Resource<TicketUI?>>()
    val openMatchEvent = MutableLiveData<Long?>()

    fun getTicketReportById(ticketId: String, isHistory: Boolean, isTemporary: Boolean, isScanned: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FetchTicketReportCoroutine(this@TicketViewModel, ticketId, isHistory, isTemporary, isScanned).run() }
    }

    fun postTemporaryTicket(ticketId: String, force: Boolean = false) = ticketValueSource.postValue(ticketId)

    /** Plays the ticket's selections again on the bet slip. */
    fun getRepeatTicketById(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelCoroutine(this, ticketId, null, 7))
    }

    /** Sets the automatic cash-out of the ticket at this amount. */
    fun getAutoCashoutFromDialog(ticketId: String, amount: Double) {
        viewModelScope.launch(Dispatchers.IO, block = ValueTask(this, listOf(amount), ticketId, null, 19))
    }

    fun openMatch(eventId: Long) = openMatchEvent.postValue(eventId)

    fun sendBettingTickets(status: Int, page: List<String>) {
        // postValue allows calls from any thread. If several values are posted before delivery,
        // only the latest reaches observers.
        reportTicketsSource.postValue(GetReportTicketsModel(status, page))
    }

    fun disableStakeIgnore(request: String) {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(request, this, null, null, 5))
    }

    fun getTicketSelections(x: Int, y: String?) {
        viewModelScope.launch(Dispatchers.IO, block = TicketPageTask(this, x, y, null))
    }

    fun reloadReportPage() {
        // Cleared before the reload task starts, so that task sees the unsorted flag.
        mAreSorted = false
        viewModelScope.launch(Dispatchers.IO, block = TicketTask(this, null, 6))
    }

    fun errorRetry() {
        viewModelScope.launch(Dispatchers.IO, block = TicketTask(this, null, 8))
    }

    fun resendTicket() {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, null, null, 8))
    }

    fun setTicketValue() {
        ticketFilterCallbackLive.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = TicketRefreshTask(this, null, 4))
    }

    fun pushBettingCoupons(state: String, event: List<Any?>) {
        viewModelScope.launch(Dispatchers.IO, block = ValueTask(this, event, state, null, 17))
    }

    fun systemStakeType() {
        viewModelScope.launch(Dispatchers.IO, block = TicketRefreshTask(this, null, 5))
    }

    fun refreshSports(key: String) {
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, key, null, 6))
    }

    // Skips the update while a non-success state is held or when the stake is unchanged.
    fun removeSelection(stake: Double) {
        val current = sortedTickets.value as Resource<*>?
        if (current?.result !is Success<*>) {
            val latest = sortedTickets.value as Resource<*>?
            if (latest?.result != null) {
                ticketCallbackLive.postValue(Resource(Success(Unit)))
                return
            }
        }
        // The stake is read from a StakeUIModel held in a success state. A null or different stake
        // launches the task. For example, with 10.0 held, a call with 10.0 posts success and
        // returns, while 12.5 launches StakeTask.
        val result = (sortedTickets.value as Resource<*>?)?.result
        val success = result as? Success<*>
        val currentStake = (success?.data as StakeUIModel?)?.stake
        if (currentStake == stake) {
            ticketCallbackLive.postValue(Resource(Success(Unit)))
            return
        }
        viewModelScope.launch(Dispatchers.IO, block = StakeTask(this, stake, null, 0))
    }

    fun pushBasketCoupons(request: String) {
        ticketCallbackLive.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO, block = TicketCodeTask(this, 4, request, null))
    }

    // Ignores calls made within 500 ms of the last recorded click.
    fun setLiveSortedTickets(isLiveSorted: Boolean, page: Int, refresh: Boolean = false) {
        // A last click time of zero means no click has been recorded yet. For example, with the
        // last click at 1000 ms, a call at 1400 ms (400 ms apart) is ignored, and one at 1501 ms
        // passes.
        if (ClickThrottle.lastClickTime == 0L || TimeProvider.currentTime() - ClickThrottle.lastClickTime > 500L) {
            // Loading is shown only when the call passes the throttle, so ignored calls leave the
            // state untouched.
            loadingStateLive.postValue(Resource(Success(null, true)))
            viewModelScope.launch(Dispatchers.IO, block = TicketLoadTask(this, isLiveSorted, page, refresh, null))
        }
    }

    fun getTemporaryTicket(code: String, flag: Boolean = false) {
        temporaryTicketSource.postValue(GetTemporaryTicketValue(code, flag, 0))
    }

    fun handleAction(action: Action) {
        viewModelScope.launch(Dispatchers.IO, block = ActionTask(this, action, null, 11))
    }
}
