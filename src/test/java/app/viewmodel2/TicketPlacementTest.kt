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
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import kotlinx.coroutines.runBlocking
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
            checker, LimitSyncManager(app.betting.AccountFlows()), StateHolder(app.betting.AccountFlows()), report(3), runner, report(10), stream, report(6), runner,
            bets(0), runner, runner, stream, checker, report(5), DeltaRepository(null, null, null, null, null, null), status, report(5), checker)
    }

    /** The placed ticket's payload, as SubmitTicketAction posts it (stakeErrorState also carries the typed stake). */
    private fun placed(viewModel: TicketViewModel) =
        (StandIn.await(viewModel.stakeErrorState) { (it.result as? Success)?.data is JsonObject }.result as Success).data as JsonObject

    @Test
    fun aSystemChosenOnTheSlipIsPlacedAsASystemTicket() {
        StandIn.logIn(ApplicationProvider.getApplicationContext())
        val viewModel = viewModel()
        viewModel.clearAll()
        StandIn.await(viewModel.refreshState)
        // One selection of each of three events on the slip.
        val top = JsonParser.parseString(URL("${StandIn.server.apiUrl()}mobile/v1/featured-matches").readText()).asJsonObject.getAsJsonArray("payload")
        val ids = (0 until 3).map { top[it].asJsonObject.getAsJsonArray("markets")[0].asJsonObject.getAsJsonArray("selections")[0].asJsonObject.get("selectionId").asLong }
        runBlocking { viewModel.getTicketsUseCase.addSelections(ids) }

        // The system tab lists 1/3 and 2/3 with their combinations; the slip's choice of 2/3 goes to the ticket.
        viewModel.setTicketType(1)
        val rows = StandIn.await(viewModel.combinations) { it.isNotEmpty() }
        assertEquals(listOf("1/3" to 3, "2/3" to 3), rows.map { it.title to it.numberOfAllCombination })
        viewModel.updateStake(3.0)
        viewModel.playSystemInSystem(PlaySystemInSystemValue(1, hashMapOf("2" to 0.0)))
        StandIn.await(viewModel.resultSource) { (it.result as? Success)?.data?.firstOrNull()?.numberOfCombinations == 3 }
        viewModel.submitBet(false, 0)

        // A 2/3 system pays a third of the stake on each pair of selections.
        val ticket = placed(viewModel).getAsJsonObject("ticket")
        val prices = ticket.getAsJsonArray("selections").map { it.asJsonObject.get("price").asDouble }
        val expected = 1.0 * (prices[0] * prices[1] + prices[0] * prices[2] + prices[1] * prices[2])
        assertEquals(Math.round(expected * 100) / 100.0, ticket.get("payout").asDouble, 0.001)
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

        val ticket = placed(viewModel)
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
