package app.casino

import app.betting.TicketRepository
import app.ticket.ticketCall
import app.ticket.toTicketUI
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.api.dto.response.ticket.ClientReportResponse
import result.Result2
import result.map

/**
 * The account's ticket report on the server. The DI builds one per report use case over the same
 * ticket repository ([kind]: open 2, settled 3, cash-out history 5, live 6, archive 10, summary 11,
 * detail 12, ...); every kind reads the same report.
 */
class ClientReportRepository(val ticketRepository: TicketRepository, val kind: Int) {
    private val api get() = ticketRepository.service.api

    /** One page of the account's tickets with these statuses (none: all), newest first. */
    suspend fun getTickets(request: GetReportTicketsModel, page: Int): Result2<List<TicketUI>> {
        val status = if (request.statuses.size == 1) request.statuses[0] else "ALL"
        return getClientReport(ClientReportRequest(status, page)).map { tickets -> tickets.filter { request.statuses.isEmpty() || it.status in request.statuses } }
    }

    /** The account's tickets in the report that [request] asks for (ClientReportLoadJob 0 and 1). */
    suspend fun getClientReport(request: ClientReportRequest): Result2<List<TicketUI>> = call { api.postTicketClientReport(request) }.map(::reportTickets)

    /** One ticket: a temporary one by its code, else the account's ticket from the report. */
    suspend fun fetchAndSaveTicketReportById(model: FetchAndSaveTicketReportByIdModel): Result2<TicketUI?> =
        if (model.isTemporary) ticketCall({ it.payload }) { api.getTemporaryTicket(model.ticketId) }
        else ticketCall({ it.payload }) { api.getTicketClientReport(model.ticketId) }

    /** Plays a placed ticket (its id) again: its selections become the current ticket (My Bets' repeat, ViewModelCoroutine.ticketDelayed). */
    suspend fun executeById(ticketId: String): Result2<TicketUI?> = ticketCall({ it.payload }) { api.replayTicket(ticketId) }

    /** The report's own results (ViewModelTaskCoroutine 7 reports one), for whoever collects them. */
    val reports = kotlinx.coroutines.flow.MutableSharedFlow<Result2<String>>(extraBufferCapacity = 1)

    suspend fun report(result: Result2<String>) = reports.emit(result)

    /** The same fetch, as app.renritec.TicketReportFetcher calls it while a ticket is pending. */
    suspend fun syncReport(model: FetchAndSaveTicketReportByIdModel): Result2<TicketUI?> = fetchAndSaveTicketReportById(model)
}

/** The tickets of a ticket report's answer (its payload's "tickets"). */
fun reportTickets(response: ClientReportResponse?): List<TicketUI> =
    response?.payload?.takeIf { it.isJsonObject }?.asJsonObject?.get("tickets")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { it.toTicketUI() }.orEmpty()
