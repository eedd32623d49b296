package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AccountApi
import api.service.ConfigApi
import app.betting.AccountFacade
import app.datasource.RemoteDataSource
import app.sync.AccountRepository
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import constants.KenoDefaults
import event.DeltaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import service.AccountService
import testing.StandIn

/** Keno's other games: the active keno draw's games from the server, each as its header row and its selections' row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KenoOtherGamesTest {
    @Test
    fun theActiveKenoDrawsGamesAreListedUnderTheirHeaders() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()
        val facade = AccountFacade(AccountService(StandIn.bettingApi(context), retrofit.create(ConfigApi::class.java),
            retrofit.create(AccountApi::class.java), retrofit), app.repository.AccountRepository(db.listDao()))
        // ServiceFactory case 35; only the remote source (A2 createRemoteDataSource8) is on this job's path.
        val vm = GalveBexViewModel(DeltaRepository(null, null, null, null, null, null), RemoteDataSource(facade, 3),
            AccountRepository(null, null, null, null, 4))

        // The screen (ResultCallback2 1) asks for the active draw's games, then loads them.
        vm.kenoEventId.observeForever {}
        val draw = StandIn.await(vm.kenoEventId) { it != null }!!
        vm.kenoOtherGames.observeForever {}
        vm.kenoOtherGamesValue.postValue(GetKenoOtherGamesValue(draw, KenoDefaults.games))
        runBlocking { vm.loadGames(draw) }

        val rows = StandIn.await(vm.kenoOtherGames) { it.isNotEmpty() }
        assertEquals(listOf("First ball over 40.5", "First ball even"), rows.filterIsInstance<GameHeaderUI>().map { it.gameName })
        val games = rows.filterIsInstance<SelectionGroupUI>()
        assertEquals(listOf(listOf("Under", "Over"), listOf("Even", "Odd")), games.map { g -> g.selections.map { it.name } })
        // Each game's row collapses under its own header.
        assertEquals(rows.filterIsInstance<GameHeaderUI>().map { it.gCollapsedId }, games.map { it.gCollapsedId })
    }
}
