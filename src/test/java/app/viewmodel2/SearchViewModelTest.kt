package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.modelui.EventRowUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    @Test
    fun aTeamIsFoundOnTheServerAndABlankSearchKeepsTheResults() {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context)
        val viewModel = SearchViewModel(StandIn.bettingApi(context))

        viewModel.search("Riverside")
        val found = StandIn.await(viewModel.searchResults) { it.isNotEmpty() }

        assertTrue(found.filterIsInstance<EventRowUI>().any { it.homeTeam == "Riverside Athletic" || it.awayTeam == "Riverside Athletic" })
        viewModel.search("   ")
        Thread.sleep(300)
        assertEquals(found, StandIn.await(viewModel.searchResults))
    }
}
