package app.ticket

import app.betting.TicketRepository
import app.sync.SyncTaskRunner
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.google.gson.JsonObject
import result.Failure
import result.Result2
import result.Success

/**
 * The account's current ticket (the bet slip) on the server. The DI builds one per bet-slip use case
 * over the same ticket repository ([kind] 0, 2-6); every kind works on the same slip.
 */
class BetsRepository(val ticketRepository: TicketRepository, val syncTaskRunner: SyncTaskRunner, val kind: Int) {
    private val api get() = ticketRepository.service.api

    /** The current ticket. */
    suspend fun fetch(): Result2<TicketUI?> = ticketCall({ it.payload }) { api.getCurrentTicket() }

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
}
