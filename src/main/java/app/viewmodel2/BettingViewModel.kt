package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.AnalyticsRepository
import app.betting.GroupRepository
import app.betting.SettingsRepository
import app.betting.TicketRepository
import app.betting.WalletRepository
import app.payment.PaymentRepository
import app.sport.RegionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BettingViewModel(
    val leagueRepository: GroupRepository,
    val braratroRepository: GroupRepository,
    val ticketRepository: TicketRepository,
    val regionRepository: RegionRepository,
    val paymentRepository: PaymentRepository,
    val sessionPreferences: PaymentRepository,
    val userPreferences: SettingsRepository,
    val settingsRepository: TicketRepository,
    val analyticsRepository: AnalyticsRepository,
    val profileRepository: GroupRepository,
    val notificationRepository: GroupRepository,
    val walletRepository: WalletRepository,
    val bonusRepository: GroupRepository,
    val regionLiveData: GroupRepository,
) : ViewModel() {

    /**
     * Each job slot lets a caller cancel or replace one running task; nothing in this class
     * assigns them.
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
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun fetchItem(itemId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun fetchSecond() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun fetchThird() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun setItemState(itemId: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun setFlag(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * first and second bound the range to refresh; state is passed through with it.
     */
    fun refreshRange(first: Long, second: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Same arguments as refreshRange; the delayed variant is called with an 8_000 second bound by
     * refreshWithDelay.
     */
    fun refreshRangeDelayed(first: Long, second: Long, state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun setFlagSecondary(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun setFlagTertiary(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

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
