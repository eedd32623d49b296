package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn
import testing.matchMarkets

/**
 * The match screen's markets (GamesByEventViewModel, as SingleEventFragment shows an event): the search keeps the markets whose
 * name holds the text, a market marked as a favourite is answered by the server, a bet builder pick taken out leaves the other,
 * and the league screen's outright games request is answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchMarketsTest {
    @Test
    fun theMarketsAreSearchedMarkedAndTakenOutOfTheBetBuilder() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val viewModel = matchMarkets(context, db)
        viewModel.playerMarkets.observeForever { }
        viewModel.searchState.observeForever { }

        viewModel.setEventId(50001L)
        viewModel.reload()
        // (the rows as the match screen shows them: MatchScreenTest, MatchSelectionRowsTest)
        val rows = (StandIn.await(viewModel.playerMarkets).result as Success).data.filterIsInstance<SelectionGroupUI>()

        viewModel.search("goals")
        val found = (StandIn.await(viewModel.searchState).result as Success).data
        assertEquals(listOf("Total goals 2.5"), found.filterIsInstance<SelectionGroupUI>().map { it.gameName })

        viewModel.selectGameById(rows[0].collapsedId.toLong(), true, 50001L)
        assertTrue(StandIn.await(viewModel.favoriteToggle).result is Success)

        // a bet builder pick taken out again (two picks from the start: BetBuilderTest) leaves one
        viewModel.uiActionCreatePlaceBetBuilder(rows[0].selections[0])
        viewModel.uiActionCreatePlaceBetBuilder(rows[1].selections[1])
        StandIn.await(viewModel.betBuilderState) { (it.result as Success).data.selections.size == 2 }
        viewModel.doAction(rows[0].selections[0].id)
        assertEquals(1, (StandIn.await(viewModel.betBuilderState) { (it.result as Success).data.selections.size < 2 }.result as Success).data.selections.size)

        // the league screen's outright tab asks the same view model for the league's outright games
        viewModel.gamesResultLiveData.observeForever { }
        viewModel.gamesLiveData.postValue(GetGamesByOutrightValue(58L, 101L, 1001L))
        assertTrue(StandIn.await(viewModel.gamesResultLiveData).result is Success)
    }
}
