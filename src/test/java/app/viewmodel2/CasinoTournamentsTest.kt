package app.viewmodel2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import adapter.RetrofitResultAdapter
import api.service.AccountApi
import api.service.ConfigApi
import app.auth.ConfigurationDataSource
import app.auth.EventRemoteDataSource
import app.betting.AccountFacade
import app.betting.ConnectionChecker
import app.betting.EventRepository
import app.betting.LeagueHolder
import app.data.EventFetchUseCase
import app.repository.EventLocalDataSource
import app.repository.LeagueRepository
import app.repository.SettingsRepositoryHelper
import app.repository.AccountRepository as AccountStore
import service.AccountService
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import bets.BetRepository
import cache.Cache
import kotlinx.coroutines.runBlocking
import league.usecase.FavoriteLeagueUseCases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Painter
import resource.Resource
import result.Failure
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn

/**
 * The casino tournaments: the lobby's list from the server, joining one that asks for a pin (a wrong pin refused), and the
 * joined tournament read back with the player on its leader board and "view results" as its call to action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoTournamentsTest {
    @Test
    fun tournamentsListThenJoinWithPin() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val api = StandIn.bettingApi(context)
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val events = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(Any())), EventRemoteDataSource(api, retrofit))
        // as ServiceFactory case 11 builds it
        val favourites = LeagueHolder(LeagueRepository(db.sportDao(), db.promoDaoHolder()), ConfigurationDataSource(api, retrofit))
        val facade = AccountFacade(AccountService(api, retrofit.create(ConfigApi::class.java),
            retrofit.create(AccountApi::class.java), retrofit), AccountStore(db.listDao()))
        // the device is online: the signed-in player is offered "view results" once joined
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val checker = ConnectionChecker(app.auth.AuthRepository(context), SettingsRepositoryHelper(context))
        val vm = CasinoTournamentsViewModel(EventFetchUseCase(Cache(events, 9), 10), BetRepository(favourites),
            FavoriteLeagueUseCases(favourites, RetrofitResultAdapter(checker, 15), facade), EventFetchUseCase(1, null, events))

        vm.loadTournamentPage(0, 0)
        @Suppress("UNCHECKED_CAST")
        val list = ((StandIn.await(vm.tournamentsLiveData) { (it as Resource<*>).result is Success<*> } as Resource<*>).result as Success<*>).data as List<CasinoTournamentsUI>
        assertEquals(listOf(401, 402), list.map { it.id })
        assertTrue(list.none { it.isPlayerJoined })

        assertTrue(vm.betRepository.joinTournament(JoinCasinoTournamentValue("1111", 2, 402)) is Failure)
        assertTrue(vm.betRepository.joinTournament(JoinCasinoTournamentValue("4321", 2, 402)) is Success<*>)

        val joined = (vm.favoriteLeagueUseCases.getCasinoTournament(GetCasinoTournamentValue(0, 0, 402)) as Success).data!!
        assertTrue(joined.isPlayerJoined)
        assertEquals("CTA_STATUS_VIEW_RESULTS", joined.ctaStatus)
        assertEquals(listOf("demo"), joined.players.map { it.name })
        db.close()
    }
}
