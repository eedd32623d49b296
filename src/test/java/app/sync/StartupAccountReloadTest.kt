package app.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AccountApi
import api.service.ConfigApi
import app.betting.AccountFacade
import app.repository.AccountRepository
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import service.AccountService
import testing.StandIn

/** The start's account step (ASER kind 20 around kind 7) for a player signed in before: the stored account is reloaded from the server (a guest's start takes the step's other branch in every test that starts the app). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupAccountReloadTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aStoredPlayersAccountIsReloadedAtTheStart() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()
        val facade = AccountFacade(AccountService(StandIn.bettingApi(context), retrofit.create(ConfigApi::class.java),
            retrofit.create(AccountApi::class.java), retrofit), AccountRepository(db.listDao()))
        val application = context as Application
        val step = ArenaStreamEventsRepository(application, ArenaStreamEventsRepository(application, facade, null, 7), null, 20)

        // the player logged in earlier: the stored row is an old copy of the account
        StandIn.logIn(context)
        facade.updateAccount(MyAccountModel(1, "demo", "Old", "Name", "", null, "", "old@example.test", "", "", "", null, "en", 0.0, "",
            "", "", false, false, "", null, false, false, false, false, null, null, null, null, false, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null))
        val result = step.invokeSuspend()
        assertTrue(result is Success)
        val reloaded = facade.loadAll()!!
        assertEquals("Demo", reloaded.firstName)
        assertEquals("Player", reloaded.lastName)
        assertEquals("demo@example.test", reloaded.email)
        assertEquals("demo", reloaded.nickname)
        db.close()
    }
}
