package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

}
