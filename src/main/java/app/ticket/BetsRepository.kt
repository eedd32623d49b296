package app.ticket

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import android.util.Log
import androidx.room.util.performSuspending
import app.betting.TicketRepository
import app.casino.ClientReportRepository
import app.dao.InsertAllTask
import app.sync.SyncTaskRunner
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success
import result.map

/**
 * The account's current ticket (the bet slip) on the server. The DI builds one per bet-slip use case
 * over the same ticket repository ([kind] 0, 2-6); every kind works on the same slip.
 */
class BetsRepository(val ticketRepository: TicketRepository, val syncTaskRunner: SyncTaskRunner, val kind: Int) {
    private val api get() = ticketRepository.service.api

    /** One ticket of the account's report (a temporary one by its code), as ViewModelCoroutine.ticketReport fetches it (My Bets' ticket by its number). */
    suspend fun fetchAndSave(model: FetchAndSaveTicketReportByIdModel): Result2<TicketUI?> =
        ClientReportRepository(ticketRepository, kind).fetchAndSaveTicketReportById(model)

    /** The current ticket, stored in place of the last one (each change of the slip reloads it here). */
    suspend fun fetch(): Result2<TicketUI?> = ticketCall({ it.payload }) { api.getCurrentTicket() }.also { stored(it) }

    /**
     * The current ticket as the app keeps it: its row (isCurrent) and its picks in the ticket tables, which the ticket loop
     * (TicketRefreshWorker) and the ticket checks read. The last one goes with its items first. As the store's own writes, a
     * failed write is only logged: the slip keeps the server's answer.
     */
    private suspend fun stored(result: Result2<TicketUI?>) {
        val t = (result as? Success)?.data ?: return
        try {
            ticketRepository.clearCache()?.let { ticketRepository.deleteTicket(it) }
            ticketRepository.addTicket(TicketModel(t.id, 0, null, t.bonusAmount, null, null, emptyList(), t.maximumBetwin,
                t.maximumBetwinTax, t.maximumPrice, 0.0, t.maximumPotentialPayout, t.minimumPotentialPayout, t.minimumBetwin,
                t.minimumBetwinTax, 0.0, t.numberOfCombinations, t.payin, t.payinTax, t.payout, t.stake, true, t.isTemporary,
                t.isScanned, 0, 0, t.timestamp, t.status, t.subStatus.orEmpty(), false, "", t.temporaryTicketCode, t.cashOutAmount,
                t.combinationCount, false, false, null, null, false, t.automaticCashOutAmount, t.maxAutomaticCashOutAmount,
                t.minAutomaticCashOutAmount, false, t.recommendedSplitTicketNumber ?: 0, t.chosenSplitTicketNumber,
                t.forceUpdatePayin, false, false, t.scrollToItem))
            val items = t.ticketItems.filterIsInstance<TicketItemSelectionUI>().mapIndexed { i, item ->
                TicketItemModel(item.itemId, false, false, false, t.id, "", 0, 0, 0.0, 0, i, "", item.itemId, null, null, "", 0, 0, 0, 0,
                    null, null, item.eventName, 0, "", 0, null, false, 0, item.marketName, false, item.selectionName, null, null,
                    item.price.toDoubleOrNull() ?: 0.0, null, emptyList(), 0, null, "", "", false, "", null, null, null, null, false,
                    false, false, null, null, null, null, null, null, null, false, false, false)
            }
            val dao = ticketRepository.store.ticketDao
            performSuspending(dao.database, false, true, InsertAllTask(dao, items, 1))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** Takes the selection off the ticket when it is on it, else puts it on; Success(true) = added. */
    suspend fun toggleSelection(selectionId: Long): Result2<Boolean> {
        if (call { api.removeSelection(AddSelectionRequest(selectionId)) } is Success) return Success(false)
        return when (val added = call { api.addSelectionV3(AddSelectionRequest(selectionId)) }) {
            is Success -> Success(true)
            is Failure -> added
        }
    }

    /** Takes the selection off the ticket (the removal toggleSelection starts with). */
    suspend fun removeSelection(selectionId: Long): Result2<Any?> = call { api.removeSelection(AddSelectionRequest(selectionId)) }

    /** Puts these selections on the ticket in one request (a bet boost's picks); the updated ticket. */
    suspend fun addSelections(selectionIds: List<Long>): Result2<TicketUI?> =
        ticketCall({ it.payload }) { api.addSelections(selectionIds.map { AddSelectionRequest(it) }) }

    /** A user ticket's selections put on the ticket (SuspendTaskBlock 9). */
    suspend fun addSelections(value: be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue): Result2<TicketUI?> =
        addSelections(value.selections.map { it.selectionId })

    /** Places the current ticket with this stake; the payload of the placed ticket (its status). */
    suspend fun submit(stake: Double, acceptChanges: Boolean, walletType: Int): Result2<JsonObject?> =
        when (val r = call { api.submitTicket(SubmitTicketRequest(stake, acceptChanges, walletType)) }) {
            is Success -> Success(r.data?.payload?.takeIf { it.isJsonObject }?.asJsonObject)
            is Failure -> r
        }

    /** Empties the current ticket. */
    suspend fun delete(): Result2<Any?> = call { api.deleteTicket() }

    /** Plays a placed ticket's selections (by its id or code) again on the current ticket. */
    suspend fun replay(ticketId: String): Result2<TicketUI?> = ticketCall({ it.payload }) { api.replayTicket(ticketId) }

    /** Makes the current ticket a system (the sizes chosen on the slip and their stakes); the updated ticket. */
    suspend fun playSystemInSystem(value: PlaySystemInSystemValue): Result2<TicketUI?> =
        ticketCall({ it.payload }) { api.setSystemTicket(SystemTicketRequestV3(value.systemType, value.combinations, value.amount)) }

    /** Makes the current ticket a plain multi bet again. */
    suspend fun removeSystem(): Result2<TicketUI?> = ticketCall({ it.payload }) { api.removeSystem() }

    // The slip's steps as the first commit's JalveDorAction calls them (one selection each).
    suspend fun addSelection(value: AddSelectionValue): Result2<TicketUI?> = addSelections(listOfNotNull(value.selectionId.toLongOrNull()))

    suspend fun remove(value: RemoveTicketItemFromJalveDorValue): Result2<Any?> = removeSelection(value.selectionId.toLong())

    /** A banker mark: the ticket's API keeps none, so the current ticket is read again. */
    suspend fun update(value: UpdateBunkerStatusValue): Result2<TicketUI?> = fetch()

    /** Declines the ticket held for authorization; the current ticket after it. */
    suspend fun cancel(ticketId: String): Result2<TicketUI?> = when (val r = call { api.rejectTicket() }) {
        is Failure -> r
        is Success -> fetch()
    }

    /** The account's tickets of the My Bets tab [mode] (ReportFilter: 7 open, 8 settled, else all), MyBetsFilterLoadJob 1's load. */
    suspend fun getMyBets(mode: Int): Result2<List<TicketUI>> {
        val filter = ReportFilter()
        val statuses = filter.getStatusesByOpenSettled(mode)
        return ClientReportRepository(ticketRepository, kind).getClientReport(filter.getMyBetsFilter(mode)).map { it.filter { t -> t.status in statuses } }
    }
}
