package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.ArenaStreamEventsRepository
import app.ticket.CashOutRepository
import be.evvaria.meridianbet.core.modelui.TicketUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Cash-out of a ticket (turbo payout): the server's offer for the ticket is read, then taken.
 * My Bets' (cashOut: ViewModelCoroutine.cashOutRefresh) goes to statusState, the ticket details cashOutResult. The DI passes the cash-out repository and the
 * ticket's stream-events repository (kind 22).
 */
class CashOutViewModel(val cashOutRepository: CashOutRepository, val arenaStreamEventsRepository: ArenaStreamEventsRepository) : ViewModel() {

    val statusState = MutableLiveData<Resource<Any?>>()
    val cashOutResult = MutableLiveData<Resource<Any?>>()

    /** ViewModelCoroutine.cashOutRefresh's names of [statusState] and of the cash-out repository. */
    val refreshState get() = statusState
    val refreshCashOutUseCase get() = cashOutRepository
    /** RequestCashOutBlock's name of [cashOutResult]. */
    val result get() = cashOutResult

    fun cashOut(ticket: TicketUI) {
        viewModelScope.launch(Dispatchers.IO) { ViewModelCoroutine().cashOutRefresh(this@CashOutViewModel, ticket) }
    }

    fun turboPayout(ticket: TicketUI) = takeCashOut(ticket, cashOutResult)

    private fun takeCashOut(ticket: TicketUI, target: MutableLiveData<Resource<Any?>>) {
        viewModelScope.launch(Dispatchers.IO) { target.postValue(Resource(cashOutRepository.cashOut(ticket.id))) }
    }
}
