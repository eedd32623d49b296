package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.sync.StateHolder
import resource.Resource
import result.Success
import tickets.TicketLookup

/**
 * The retail-ticket payout screen's reload trigger and result message (an empty message shows no
 * alert), and My Bets' fetch-ticket state, which each reset starts fresh. Takes what ServiceFactory case 27
 * hands in: the ticket lookup (`payoutResultRepository()`, = AppComponentImpl2.createTicketLookup) and the state holder.
 */
class PayoutTicketViewModel(val eventRepository: TicketLookup, val stateHolder: StateHolder) : ViewModel() {
    val reloadTrigger = MutableLiveData<Unit>()
    val ticketsResult = MutableLiveData<Resource<String>>()

    val resetEvent = MutableLiveData<Unit>()
    val fetchTicketState: LiveData<Resource<Unit>> = resetEvent.map { Resource(Success(Unit)) }
}
