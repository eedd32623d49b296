package app.viewmodel2

import androidx.test.core.app.ApplicationProvider
import app.auth.TicketRemoteDataSource
import app.betting.TicketRepository
import app.casino.ClientReportRepository
import app.sports.ActiveSportsService
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.JalvedorUseCase
import app.sync.LimitSyncManager
import app.sync.StateHolder
import app.sync.SyncTaskRunner
import app.sync.ValidationHandler
import app.ticket.BetsRepository
import app.ticket.CashOutRepository
import app.ticket.TemporaryTicketChecker
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import event.DeltaRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resource.Resource
import result.Success
import testing.StandIn
import testing.StandInApplication
import ticket.TicketStatusChecker
import java.net.URL

/** The bet slip places a ticket on the stand-in server from a selection and the stake, and My Bets lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class TicketPlacementTest {
    private fun firstSelectionId(): String {
        val top = JsonParser.parseString(URL("${StandIn.server.apiUrl()}mobile/v1/standard/top").readText()).asJsonObject
        val event = top.getAsJsonArray("payload")[0].asJsonObject
        return event.getAsJsonArray("markets")[0].asJsonObject.getAsJsonArray("selections")[0].asJsonObject.get("selectionId").asString
    }

    /** The view model as ServiceFactory case 37 builds it, over one ticket repository on the stand-in server. */
    private fun viewModel(): TicketViewModel {
        val context = ApplicationProvider.getApplicationContext<StandInApplication>()
        val tickets = TicketRepository(null, TicketRemoteDataSource(StandIn.bettingApi(context)))
        val runner = SyncTaskRunner(7, null, null)
        val bets = { kind: Int -> BetsRepository(tickets, runner, kind) }
        val report = { kind: Int -> ClientReportRepository(tickets, kind) }
        val account = AccountRepository(null, null, null, null, 0)
        val stream = ArenaStreamEventsRepository(null, null, null, 0)
        val checker = TemporaryTicketChecker(tickets)
        val status = TicketStatusChecker(tickets)
        val cashOut = CashOutRepository(tickets, report(3))
        return TicketViewModel(ActiveSportsService(null, null, null, null, null, null, null, 1), account, account, bets(6), bets(4),
            bets(5), status, account, stream, ValidationHandler(7), account, status, bets(3), bets(2), JalvedorUseCase(null, null, null, null, null),
            runner, account, report(11), report(12), account, account, cashOut, checker, checker, cashOut, stream, report(3), report(2),
            checker, LimitSyncManager(app.betting.AccountFlows()), StateHolder(null), report(3), runner, report(10), stream, report(6), runner,
            bets(0), runner, runner, stream, checker, report(5), DeltaRepository(null, null, null, null, null, null), status, report(5), checker)
    }

    @Test
    fun aSelectionAndAStakeArePlacedAsATicketThatMyBetsLists() {
        StandIn.logIn(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel()

        // An empty slip first, so the toggle puts the selection on it.
        viewModel.clearAll()
        StandIn.await(viewModel.refreshState)
        viewModel.selectionToggle(firstSelectionId())
        StandIn.await(viewModel.directPlayEvent)
        viewModel.updateStake(2.0)
        viewModel.submitBet(false, 0)

        val placed = StandIn.await(viewModel.ticketPlacedEvent).result as Success
        val ticket = placed.data as JsonObject
        assertEquals("ACTIVE", ticket.get("status").asString)
        // The server empties the slip once the ticket is placed; the slip reloads empty.
        StandIn.await(viewModel.resultSource) { (it.result as? Success)?.data?.all { slip -> slip.ticketItems.isEmpty() } == true }

        // A switchMap result is computed only while observed.
        viewModel.reportTicketsLive.observeForever {}
        viewModel.sendBettingTickets(0, listOf("ACTIVE"))
        val mine = StandIn.await(viewModel.reportTicketsLive) { (it as? Resource<*>)?.result is Success<*> } as Resource<*>
        assertTrue(((mine.result as Success<*>).data as List<*>).any { (it as TicketUI).ticketId == ticket.get("ticketId").asString })
    }
}
