package app.home2

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AuthHeaderInterceptor
import api.service.BettingApi
import api.service.RegistrationApi
import app.auth.AccountRemoteSource
import app.auth.ConfigurationDataSource
import app.auth.EventRemoteDataSource
import app.betting.AccountSnapshot
import app.betting.BatchRepository
import app.betting.EventRepository
import app.betting.LeagueRepository
import app.betting.PromotionBundle
import app.betting.TimeoutRepository
import app.repository.CasinoCacheWriter
import app.repository.EventLocalDataSource
import app.repository.GameWriter
import app.repository.PromoRepository
import app.repository.RegionRepository
import app.sports.ActiveSportsLoader
import app.updates.PayloadViewHolder
import app.viewmodel2.FooterViewModel
import auth.LimitsService
import auth.RulesService
import be.evvaria.meridianbet.core.room.MeridianDatabase
import documents.DocumentLogger
import event.EventSourceWrapper
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Painter
import promo.PromoLanguageResolver
import promo.PromoOpenTargetResolver
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn
import tracking.TrackInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLoadsTest {
    private fun <T> loaded(data: LiveData<T>): T {
        data.observeForever { }
        return StandIn.await(data) { (it as List<*>).isNotEmpty() }
    }

    /** The home screen's loads (FooterViewModel, built as ServiceFactory case 19 builds it) bring the offer and the casino from the server. */
    @Test
    fun theHomeShowsFeaturedMatchesCasinoCategoriesAndGamesAndThePlayersLeagues() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl())
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(BettingApi::class.java)
        val casino = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/").addConverterFactory(GsonConverterFactory.create()).build()
        val events = EventSourceWrapper(EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(null)), EventRemoteDataSource(api, retrofit)))
        val casinoHome = PayloadViewHolder(AccountSnapshot(CasinoCacheWriter(db.providerRepository(), db.promotionRepository()),
            AccountRemoteSource(casino.create(RegistrationApi::class.java), casino)))
        val promos = PromotionBundle(PromoRepository(db.eventDao(), db.bannerDaoHolder()), RulesService(api, retrofit))
        val home = FooterViewModel(events, events, casinoHome, casinoHome, PromoLanguageResolver(promos), events,
            PromoOpenTargetResolver(promos, LeagueRepository(app.repository.LeagueRepository(db.sportDao(), db.promoDaoHolder()), ConfigurationDataSource(api, retrofit)),
                TimeoutRepository(RegionRepository(db.notificationDaoHolder(), db.sportEventDao()))),
            DocumentLogger(11), TrackInfo(25), ActiveSportsLoader(BatchRepository(GameWriter(db.gameDao()), LimitsService(api, retrofit))))
        StandIn.logIn(context)

        // A home refresh loads the featured matches (with their markets) and the player's favourite leagues.
        home.refreshHome()
        val featured = loaded(home.featuredMatches)
        assertTrue(featured.isNotEmpty() && featured.all { it is be.evvaria.meridianbet.core.modelui.EventRowUI })
        assertEquals(listOf("Premier Division"), loaded(home.featuredLeagues).map { it.name })

        // The casino pages become the home's casino categories, stored and read back; the casino sections' games are grouped by section.
        home.casinoCategoriesRequest.postValue(Unit)
        assertEquals(listOf("Casino", "Live casino", "Tournaments"), loaded(home.casinoCategories).map { it.name })
        home.casinoGamesRequest.postValue(Unit)
        val games = loaded(home.casinoGames)
        assertEquals(listOf("Top games", "Slots", "Live casino"), games.map { it.categoryName })
        assertTrue(games.all { it.games.isNotEmpty() })
    }
}
