package app.casino

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AuthHeaderInterceptor
import api.service.RegistrationApi
import app.auth.AccountRemoteSource
import app.betting.LocalStore
import app.repository.DataRefresher
import app.search2.SearchCasinoGamesUseCase
import be.evvaria.meridianbet.core.room.MeridianDatabase
import casino.launcher.GameLauncherHtmlBuilder
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.OkHttpClient
import org.robolectric.annotation.Config
import promotion.coroutines.CasinoGamesRepository
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoLobbyTest {
    @Test
    fun theLobbyPageASectionsGamesAndASearchComeFromTheCasinoServerIntoTheStore() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val store = LocalStore(
            AccountRemoteSource(retrofit.create(RegistrationApi::class.java), retrofit),
            DataRefresher(
                db.navigationDao(), db.virtualEventDaoHolder(), db.bannerDao(), db.databaseHolder(),
                db.providerDaoHolder(), db.promotionDaoHolder(), db.promotionReportRepository(),
            ),
        )
        val lobby = CasinoDataSource(store, 20)

        // The page's sections and providers are stored; a provider the server no longer lists goes.
        store.insertCasinoProviders(listOf(CasinoProvidersModel(99, "Gone", "gone", 1, false)))
        assertTrue(lobby.fetchSectionsByPage(FetchCasinoSectionsByPageValue(1)) is Success)
        assertEquals(listOf("Top games", "Slots", "Live casino"), store.local.getSectionsByPage(1).first().map { it.sectionName })
        assertEquals(listOf("DemoPlay", "StandInGames"), store.getProvidersForPageId(1).map { it.providerName }.sorted())

        // A section's first page replaces what was stored for it.
        val slots = FetchCasinoGamesBySectionAndPageValue(2, 1, 0, 20)
        assertTrue(lobby.fetchGamesBySectionAndPage(slots) is Success)
        assertTrue(lobby.fetchGamesBySectionAndPage(slots.copy(pageId = 2)) is Success)
        @Suppress("UNCHECKED_CAST")
        val games = lobby.getGamesBySectionId(GetCasinoGamesBySectionIdValue(2, 1, 20)).first() as List<CasinoGameModel>
        assertEquals(listOf("Golden Pyramid", "Lucky Fruits", "Ocean Treasure", "Star Reels"), games.map { it.name.orEmpty() }.sorted())

        // The periodic full fetch stores every section's games.
        assertTrue(CasinoGamesRepository(store, 2).sync() is Success<*>)
        assertEquals(6, store.local.searchGames(-1, "").size)

        // A guest's demo launch, through the casino repository as the casino screen's launcher runs it, answers the game's
        // launch page, which the stand-in serves.
        val launcher = AppRepository(store, null, null, GameLauncherHtmlBuilder(context as Application))
        val launch = (launcher.launchCasinoGame(CasinoLaunchGameValue(7001, 1, "FUN")) as Success).data
        assertTrue(URL(URL(StandIn.server.baseUrl()), launch.url).readText().contains("Stand-in game"))

        // A search lists the games found and counts them per category.
        val categories = SearchCasinoGamesUseCase(store).searchCasinoGames(FetchedSearchedCasinoGamesValue("fruit"))
        assertEquals(listOf(listOf("Lucky Fruits")), listOf((store.local.searchResults.value as Success).data.map { it.name }))
        assertEquals(1, ((categories as Success).data.first()).numberOfGames)
        db.close()
    }

    @Test
    fun aFavouriteMarkGoesToTheServerAndToTheStoredGame() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context)
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/")
            .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val store = LocalStore(
            AccountRemoteSource(retrofit.create(RegistrationApi::class.java), retrofit),
            DataRefresher(
                db.navigationDao(), db.virtualEventDaoHolder(), db.bannerDao(), db.databaseHolder(),
                db.providerDaoHolder(), db.promotionDaoHolder(), db.promotionReportRepository(),
            ),
        )
        CasinoDataSource(store, 20).fetchGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(2, 3, 0, 20))
        val pyramid = AddCasinoGameToFavouritesValue(7002, 1)

        // Variant 1 adds the mark, any other variant removes it; the stored game follows the server.
        CasinoDataSource(store, 1).setGameFavourite(pyramid)
        assertTrue(store.local.getFavouriteGames(10).first().any { it.id == 7002 })
        assertTrue((store.remote.fetchFavourites() as Success).data!!.casinoGames.any { it.id == 7002 })
        CasinoDataSource(store, 20).setGameFavourite(pyramid)
        assertTrue(store.local.getFavouriteGames(10).first().none { it.id == 7002 })
        assertTrue((store.remote.fetchFavourites() as Success).data!!.casinoGames.none { it.id == 7002 })
        db.close()
    }
}
