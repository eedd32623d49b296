package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.TicketHistoryFilter
import be.evvaria.meridianbet.core.modelui.TicketUI
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource
import result.map
import ticketstatus.TicketStatusColors
import be.evvaria.meridianbet.core.modelui.ReportFilter
import app.sync.SyncTaskRunner
import app.casino.ClientReportRepository

/**
 * Holds report, ticket and error results as untyped LiveData, so observers must cast values
 * themselves.
 */
class ReportViewModel(

    val reportRepository: SyncTaskRunner, val ticketRepository: ClientReportRepository,
    val userRepository: ClientReportRepository,
) : ViewModel() {

    /**
     * A single default filter instance is created per view model and reused.
     */
    val defaultFilter = ReportFilter()
    val reportState = MutableLiveData<Any>()
    val ticketState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()

    /** ClientReportLoadJob's names for the report use case and state that the DI hands in as ticketRepository / ticketState. */
    val userReportRepository get() = ticketRepository
    val userReportState get() = ticketState

    /** The ticket history (menu 1012, TicketHistoryFragment): its status and kind filters and its date range. */
    @JvmField val filterState = TicketHistoryFilter()
    var dateFrom: Date? = null
    var dateTo: Date? = null

    /**
     * The report's tickets (ClientReportLoadJob 2: reportRepository's report into reportState), narrowed to the chosen statuses
     * (open = the statuses still in play, winner = WON / CASHED_OUT, loser = LOST: TicketStatusColors' sets) and to the date range.
     */
    @Suppress("UNCHECKED_CAST")
    val tickets: LiveData<Resource<List<TicketUI>>> = reportState.map { report ->
        val statuses = (if (filterState.open) TicketStatusColors.openStatuses else emptySet()) +
            (if (filterState.winner) TicketStatusColors.greenStatuses else emptySet()) + (if (filterState.loser) TicketStatusColors.redStatuses else emptySet())
        val range = (dateFrom?.time ?: Long.MIN_VALUE)..(dateTo?.time ?: Long.MAX_VALUE)
        Resource((report as Resource<List<TicketUI>>).result.map { list -> list.filter { it.status in statuses && it.timestamp in range } })
    }

    fun search() = viewModelScope.launch(Dispatchers.IO) { ClientReportLoadJob(2, this@ReportViewModel).load() }
}
