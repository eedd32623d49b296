package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.modelui.TicketUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Cash-out of a ticket (turbo payout): the server's offer for the ticket is read, then taken.
 * My Bets watches statusState, the ticket details cashOutResult.
 */
class CashOutViewModel(application: Application) : AndroidViewModel(application) {
    private val api by lazy { application.bettingApi() }

    val statusState = MutableLiveData<Resource<Any?>>()
    val cashOutResult = MutableLiveData<Resource<Any?>>()

    fun cashOut(ticket: TicketUI) = takeCashOut(ticket, statusState)

    fun turboPayout(ticket: TicketUI) = takeCashOut(ticket, cashOutResult)

    private fun takeCashOut(ticket: TicketUI, target: MutableLiveData<Resource<Any?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val offer = apiCall { api.getCashOutForTicket(ticket.id) }
            target.postValue(if (offer.result is result.Failure) offer.mapData { it }
                else apiCall { api.putCashOut(ticket.id, CashOutRequest()) }.mapData { it?.payload })
        }
    }
}
