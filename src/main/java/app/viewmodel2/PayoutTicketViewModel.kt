package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
 * hands in: the ticket lookup (`payoutResultRepository()`, = ViewModelComponentImpl.createTicketLookup) and the state holder.
 */
class PayoutTicketViewModel(val eventRepository: TicketLookup, val stateHolder: StateHolder) : ViewModel() {
    val reloadTrigger = MutableLiveData<Unit>()
    val ticketsResult = MutableLiveData<Resource<String>>()

    val resetEvent = MutableLiveData<Unit>()
    /** The ticket code typed in My Bets (null: none; each reset starts it fresh), which My Bets' event handler opens. */
    val ticketCode = MediatorLiveData<String?>().apply { addSource(resetEvent) { value = null } }
    val fetchTicketState: LiveData<Resource<String?>> = ticketCode.map { Resource(Success(it)) }

    fun fetch(code: String) {
        ticketCode.value = code
    }

    /** Handled: the code goes back to [code] (null), without a new answer when it is that already. */
    fun reset(code: String?) {
        if (ticketCode.value != code) ticketCode.value = code
    }
}
