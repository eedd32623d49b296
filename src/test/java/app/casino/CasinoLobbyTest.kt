package app.casino

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.RegistrationApi
import app.auth.AccountRemoteSource
import app.betting.LocalStore
import app.repository.DataRefresher
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The lobby's store rules: a page's sections and providers replace the stored ones, a section's first page its stored games,
 * and the periodic full fetch stores every section's games (the lobby from the start: CasinoStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoLobbyTest {
    @Test
    fun theLobbyPageAndASectionsGamesComeFromTheCasinoServerIntoTheStore() = runBlocking {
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
        db.close()
    }
}
