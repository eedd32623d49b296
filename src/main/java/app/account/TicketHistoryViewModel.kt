package app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ticket.toTicketUI
import app.viewmodel2.UserViewModel
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.modelui.TicketUI
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.Failure
import result.Success
import ticketstatus.TicketStatusColors

/** The ticket history filter (TicketHistoryFragment's check boxes): ticket statuses and ticket kinds. */
class TicketHistoryFilter(
    var open: Boolean = true,
    var winner: Boolean = true,
    var loser: Boolean = true,
    var standard: Boolean = true,
    var bonus: Boolean = true,
    var sportBonus: Boolean = true,
)

/**
 * The ticket history (menu 1012): the account's tickets from the ticket report, narrowed to the chosen statuses
 * (open = the statuses still in play, winner = WON / CASHED_OUT, loser = LOST: TicketStatusColors' sets) and to the date range (by the ticket's time).
 */
class TicketHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val bettingApi by lazy { EntryPointAccessors.fromApplication(application, UserViewModel.BettingApiEntryPoint::class.java).bettingApi() }

    @JvmField val filterState = TicketHistoryFilter()
    var dateFrom: Date? = null
    var dateTo: Date? = null
    val tickets = MutableLiveData<Resource<List<TicketUI>>>()

    fun search() = viewModelScope.launch(Dispatchers.IO) {
        val statuses = (if (filterState.open) TicketStatusColors.openStatuses else emptySet()) +
            (if (filterState.winner) TicketStatusColors.greenStatuses else emptySet()) + (if (filterState.loser) TicketStatusColors.redStatuses else emptySet())
        val from = dateFrom?.time ?: Long.MIN_VALUE
        val to = dateTo?.time ?: Long.MAX_VALUE
        val result = when (val r = call { bettingApi.postTicketClientReport(ClientReportRequest("ALL", 0, 100)) }) {
            is Success -> Success(r.data?.payload?.takeIf { it.isJsonObject }?.asJsonObject?.get("tickets")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { it.toTicketUI() }.orEmpty()
                .filter { it.status in statuses && it.timestamp in from..to })
            is Failure -> r
        }
        tickets.postValue(Resource(result))
    }
}
