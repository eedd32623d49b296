package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import kotlinx.coroutines.Dispatchers
import resource.Resource
import result.Success

/**
 * The loads behind TicketViewModel's request sources; [kind] picks the source: 0 My Bets' report page,
 * 1 a temporary ticket by its id (a request that is no id: the current ticket), 2 a temporary ticket by
 * its code, 8 the current ticket for the activity (only a loaded ticket or an error is passed on), any
 * other kind the current ticket.
 */
class TicketLiveDataMapper(private val viewModel: TicketViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(request: Any?): LiveData<Any?> = liveData(Dispatchers.IO) {
        when {
            kind == 0 -> {
                val page = viewModel.reportPage
                val result = viewModel.launchGameUseCase.getTickets(request as GetReportTicketsModel, page)
                if (result is Success) viewModel.emptyTickets = if (page == 0) result.data else viewModel.emptyTickets + result.data
                emit(Resource(result))
            }
            kind == 1 && request is String -> emit(Resource(viewModel.stakeCallback.fetchAndSaveTicketReportById(FetchAndSaveTicketReportByIdModel(request, false, true))))
            kind == 2 -> emit(Resource(viewModel.stakeCallback.fetchAndSaveTicketReportById(FetchAndSaveTicketReportByIdModel((request as GetTemporaryTicketValue).code, false, true))))
            else -> {
                val result = viewModel.getTicketsUseCase.fetch()
                if (kind != 8 || result !is Success || result.data != null) emit(Resource(result))
            }
        }
    }
}
