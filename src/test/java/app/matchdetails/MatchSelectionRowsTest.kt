package app.matchdetails

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import databinding.SelectionGroupDoubleBinding
import databinding.SelectionGroupTripleBinding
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
 * The match screen's market rows (MatchSelectionAdapter): an event's markets from the stand-in's offer are drawn with their
 * selections' names and odds, a rising odd shows its arrow, a tap hands the selection to the ticket listener, and a
 * tap on a game's header collapses (hides its selections) and expands it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchSelectionRowsTest {
    @Test
    fun anEventsMarketsShowTheirSelectionsAndATapPicksOne() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val viewModel = matchMarkets(context, db)
        viewModel.playerMarkets.observeForever { }
        viewModel.setEventId(50001L)
        viewModel.reload()
        val list = (StandIn.await(viewModel.playerMarkets).result as Success).data
        val rows = list.filterIsInstance<SelectionGroupUI>()
        rows[0].selections[0].oddsChange = 3

        val picked = ArrayList<Any?>()
        val adapter = MatchSelectionAdapter(false, true) { picked.add(it) }
        // each market under its game's header, as the view model lists them
        assertTrue(list[0] is GameHeaderUI && list[2] is GameHeaderUI)
        adapter.updateMatches(list)
        val parent = FrameLayout(context)

        // "Final result": three selections -> the three-selection row
        val result = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(result, 1)
        val three = (result as SelectionGroupViewHolderBinder).binding as SelectionGroupTripleBinding
        assertEquals(listOf("1", "X", "2"), listOf(three.tv3Name1, three.tv3Name2, three.tv3Name3).map { it.text.toString() })
        assertEquals(rows[0].selections.map { it.price }, listOf(three.tv3Price1, three.tv3Price2, three.tv3Price3).map { it.text.toString() })
        assertEquals(View.VISIBLE, three.iv3OddsUp1.visibility)
        assertEquals(View.GONE, three.iv3OddsUp2.visibility)
        three.tv3Price2.performClick()
        assertEquals(rows[0].selections[1].id, (picked.single() as AddRemoveSelection).selectionId)

        // "Total goals 2.5": two selections -> the two-selection row
        val goals = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3))
        adapter.onBindViewHolder(goals, 3)
        val two = (goals as SelectionGroupViewHolderBinder).binding as SelectionGroupDoubleBinding
        assertEquals(rows[1].selections.map { it.name }, listOf(two.tv2Name1, two.tv2Name2).map { it.text.toString() })

        // the game's header shows its name; a tap on it collapses the game, which hides its selections
        val header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        adapter.onBindViewHolder(header, 2)
        assertEquals("Total goals 2.5", ((header as EventPlaceholderViewHolder).header.first as TextView).text.toString())
        header.itemView.performClick()
        adapter.onBindViewHolder(goals, 3)
        assertEquals(View.GONE, two.group1.visibility)
        assertEquals(View.GONE, two.view.visibility)
        header.itemView.performClick()
        adapter.onBindViewHolder(goals, 3)
        assertEquals(View.VISIBLE, two.group1.visibility)
        db.close()
    }
}
