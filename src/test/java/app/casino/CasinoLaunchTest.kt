package app.casino

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AuthHeaderInterceptor
import api.service.RegistrationApi
import app.auth.AccountRemoteSource
import app.auth.AuthRepository
import app.betting.ConnectionChecker
import app.betting.LocalStore
import app.casino.favourites.FavouriteCasinoGamesFlow
import app.repository.DataRefresher
import app.repository.SettingsRepositoryHelper
import app.search2.SearchCasinoGamesUseCase
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import casino.CasinoUseCase
import launcher.CasinoLauncher
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import promotion.coroutines.CasinoGamesRepository
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoLaunchTest {
    @Test
    fun theHomeScreensLaunchesGoThroughTheCasinoViewModelsLaunchersToTheGamesAddress() {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context)
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/")
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val store = LocalStore(AccountRemoteSource(retrofit.create(RegistrationApi::class.java), retrofit),
            DataRefresher(db.navigationDao(), db.virtualEventDaoHolder(), db.bannerDao(), db.databaseHolder(),
                db.providerDaoHolder(), db.promotionDaoHolder(), db.promotionReportRepository()))
        val cc = ConnectionChecker(AuthRepository(context), SettingsRepositoryHelper(context))
        fun ds(v: Int) = CasinoDataSource(store, v)
        fun launcher(tag: Int) = CasinoLauncher(store, null, null, null, casino.launcher.GameLauncherHtmlBuilder(context as Application), tag)
        val vm = CasinoViewModel(ds(20), ds(21), FavouriteCasinoGamesFlow(store, cc, 0), ds(9), ds(16), FavouriteCasinoGamesFlow(store, cc, 1),
            SearchCasinoGamesUseCase(store), ds(2), CasinoUseCase(), AppRepository(), ds(4), ds(7), launcher(0),
            CasinoGamesRepository(store, 0), ds(1), CasinoGamesRepository(store, 1), launcher(1), ds(14))
        // a home tile's "play for fun": the demo launcher, the game in FUN mode
        vm.launchDemoGame(HomeCasinoGameUI(7001, 1))
        val demo = (StandIn.await(vm.launchCasinoGame).resource as Success).data!!
        assertTrue(demo.url.contains("demo=true"))
        assertTrue(URL(URL(StandIn.server.baseUrl()), demo.url).readText().contains("Stand-in game"))
        // a signed-in player's real-money launch from the home screen
        vm.launchCasinoGame.value = null
        vm.launchGame(7001, "MOBILE_HOMEPAGE")
        assertTrue((StandIn.await(vm.launchCasinoGame).resource as Success).data!!.url.contains("demo=false"))
        // a mission's game: the mission stream (HomeActivity opens it from there)
        vm.launchGameFromMission(7001, "REAL", "MISSION", "MAIN")
        assertTrue((StandIn.await(vm.launchMissionGame).resource as Success).data!!.url.contains("demo=false"))
        db.close()
    }
}
