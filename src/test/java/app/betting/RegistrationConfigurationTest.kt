/*
 * Checks the registration configuration's round trip through an in-memory Room database. Before
 * any save, ListSubmitter finds nothing. The configuration is fetched from StandIn's server
 * through PaymentCollector and saved by RegisterConfigSaver. ListSubmitter must then return an
 * equal object, with equality judged on the Gson JSON of both, so the check does not depend on the
 * model's equals.
 */
package app.betting

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repository.BetBuilderViewModel
import app.repository.ItemListWriter
import app.repository.RegisterConfigSaver
import auth.PaymentCollector
import be.evvaria.meridianbet.core.room.MeridianDatabase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationConfigurationTest {
    @Test
    fun theRegistrationConfigurationIsStoredAndFoundAtTheNextStart() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // allowMainThreadQueries lets the DAO calls run on the test thread, which Robolectric
        // treats as the main thread.
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val remote = PaymentCollector(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build())
        val store = ListSubmitter(ItemListWriter(db.gameDao2()), remote, BetBuilderViewModel())
        assertNull(store.getConfigurations())

        // The cast throws if the load returns anything but Success, and the !! throws if its data
        // is null.
        val fetched = (remote.loadRegisterConfiguration() as Success).data!!
        assertTrue(RegisterConfigSaver(db.registrationSource()).saveConfiguration(fetched) is Success<*>)
        assertEquals(Gson().toJson(fetched), Gson().toJson(store.getConfigurations()))
        db.close()
    }
}
