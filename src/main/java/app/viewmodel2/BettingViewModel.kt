package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.renritec.TicketReportFetcher as AnalyticsRepository
import app.renritec.DeltaSyncWorker as GroupRepository
import app.renritec.LiveEventsPoller
import app.renritec.TicketRefreshWorker
import app.renritec.DeltaRefreshLoop as WalletRepository
import app.data.EventFetchUseCase as PaymentRepository
import app.sync.AccountRepository
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BettingViewModel(
    val leagueRepository: GroupRepository,
    val braratroRepository: GroupRepository,
    val ticketRepository: TicketRefreshWorker,
    val regionRepository: AccountRepository,
    val paymentRepository: PaymentRepository,
    val sessionPreferences: PaymentRepository,
    val userPreferences: LiveEventsPoller,
    val settingsRepository: TicketRefreshWorker,
    val analyticsRepository: AnalyticsRepository,
    val profileRepository: GroupRepository,
    val notificationRepository: GroupRepository,
    val walletRepository: WalletRepository,
    val bonusRepository: GroupRepository,
    val regionLiveData: GroupRepository,
) : ViewModel() {

    /**
     * Each job slot lets a caller cancel or replace one running task.
     */
    var loadJob: Job? = null

    var refreshJob: Job? = null

    var pollJob: Job? = null

    var submitJob: Job? = null

    var fetchJob: Job? = null

    var regionJob: Job? = null

    var paymentJob: Job? = null

    var braratroJob: Job? = null

    var ticketJob: Job? = null

    var sessionJob: Job? = null



    /**
     * Every fetch and setter launches on Dispatchers.IO inside viewModelScope, so work stops when
     * the view model is cleared.
     */
    fun fetchFirst() {
        viewModelScope.launch(Dispatchers.IO, block = cancelJob(0))
    }

    fun fetchItem(itemId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The live screen's sport (as it shows, comes back or switches): its live events are polled until its onStop.
            setItemState(itemId, true)
        }
    }

    fun fetchSecond() {
        viewModelScope.launch(Dispatchers.IO, block = cancelJob(1))
    }

    fun fetchThird() {
        viewModelScope.launch(Dispatchers.IO, block = cancelJob(2))
    }

    /** CancelJobsContinuation [variant]: the loop's job, kept by its use case (setFlag / setFlagSecondary / setFlagTertiary), cancelled. */
    @Suppress("UNCHECKED_CAST")
    private fun cancelJob(variant: Int) = CancelJobsContinuation(this, null, variant) as suspend CoroutineScope.() -> Unit

    /** The use cases that keep the three loops' jobs, under the names CancelJobsContinuation reads. */
    @JvmField val eventFetchUseCase = paymentRepository
    @JvmField val accountRepository = regionRepository
    @JvmField val secondaryEventFetchUseCase = sessionPreferences

    private val itemStateMutex = Mutex()

    fun setItemState(itemId: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The sport's live switch: on, the live events of the sport itemId are polled into the store (the poller runs
            // while its job is active); off, or another sport, stops the running poll first.
            itemStateMutex.withLock {
                userPreferences.job?.cancelAndJoin()
                userPreferences.job = null
                if (state) {
                    val poll = launch(start = CoroutineStart.LAZY) { userPreferences.pollLiveEvents(GetLiveEventsBySportValue(itemId)) }
                    userPreferences.job = poll
                    poll.start()
                }
            }
        }
    }

    fun setFlag(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            eventFetchUseCase.job?.cancel()
            eventFetchUseCase.job = if (state) launch { leagueRepository.syncSettings() } else null
        }
    }

    /**
     * first and second bound the range to refresh; state is passed through with it.
     */
    fun refreshRange(first: Long, second: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The match screen's event first: fetched into the store again and again (every 5 s live, 15 s else) while on.
            pollJob?.cancel()
            pollJob = if (state) launch { ticketRepository.refreshEvent(GetEventByIdRequest(first)) } else null
        }
    }

    /**
     * Same arguments as refreshRange; the delayed variant is called with an 8_000 second bound by
     * refreshWithDelay.
     */
    fun refreshRangeDelayed(first: Long, second: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshJob?.cancel()
            refreshJob = if (state) launch { delay(second); bonusRepository.syncStandard(FetchStandardDeltaValue(first)) } else null
        }
    }

    fun setFlagSecondary(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The ticket loop (the home, the slip while shown): every 5 s, while the stored ticket holds picks, the current ticket
            // is reloaded from the server and stored (TicketRefreshWorker).
            accountRepository.job?.cancel()
            accountRepository.job = if (state) launch { settingsRepository.refreshTicket(Unit) } else null
        }
    }

    fun setFlagTertiary(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            secondaryEventFetchUseCase.job?.cancel()
            secondaryEventFetchUseCase.job = if (state) launch { braratroRepository.saveArenaEvents(null) } else null
        }
    }

    /** Direct play (the ticket details while shown): on, the shown ticket's report is fetched until it settles; off, that stops. */
    fun handleDirectPlayEnabled(enabled: Boolean, model: FetchAndSaveTicketReportByIdModel) {
        viewModelScope.launch(Dispatchers.IO) { DirectPlayUpdateJob(1, enabled, model, this@BettingViewModel).execute() }
    }

    /** The match screen's full-screen mode: the shown match is fetched into the store every 3 s (its rows follow the store) until stopLiveUpdates. */
    fun loadGames(eventId: Long) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) { while (isActive) { paymentRepository.fetchEventById(eventId); delay(3000) } }
    }

    fun stopLiveUpdates() {
        loadJob?.cancel()
        loadJob = null
    }

    /** SuspendTaskBlock kind 6: after the configured ticket update interval, the fetcher polls the ticket's report (one loop at a time). */
    suspend fun fetchTicketReportByTicketId(model: FetchAndSaveTicketReportByIdModel, scope: CoroutineScope) {
        // The fetcher's running flag is cleared when this run ends or is cancelled (the details closed: DirectPlayUpdateJob
        // cancels it first), so that the next details shown poll again.
        try {
            SuspendTaskBlock(this, model, 6).invoke(scope)
        } finally {
            ticketReportFetcher.isPolling = false
        }
    }

    /** The fetcher under the name SuspendTaskBlock kind 6 reads. */
    val ticketReportFetcher get() = analyticsRepository

    companion object {

        /**
         * JvmStatic lets Java callers use BettingViewModel.refreshDefault without going through
         * Companion.
         */
        @JvmStatic
        fun refreshDefault(viewModel: BettingViewModel) {
            // Passes -1 as the first bound, 0 as the second and false as state.
            viewModel.refreshRange(-1, 0, false)
        }

        @JvmStatic
        fun refreshWithDelay(viewModel: BettingViewModel) {
            // Same -1 first bound and false state as refreshDefault, with 8_000 as the second
            // bound.
            viewModel.refreshRangeDelayed(-1, 8_000, false)
        }
    }
}
