package be.evvaria.meridianbet

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandInServer
import testing.startContentProviders
import testing.texts

/**
 * The start stores the server's offer in the app's Room database (meridian.db): the active sports and the initial
 * configuration; the home screen's sports strip reads the stored sports from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class StartStoresOfferTest {
    private fun rows(context: Context, sql: String): List<String> =
        context.openOrCreateDatabase("meridian.db", Context.MODE_PRIVATE, null).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    @Test
    fun theServersSportsAreStoredAtTheStartAndTheHomeShowsThem() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val offer = listOf("Basketball", "Football", "Tennis")
            var sports = emptyList<String>()
            var shown = emptyList<String>()
            val until = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                sports = runCatching { rows(context, "SELECT name FROM sport WHERE standardActive = 1 ORDER BY name") }.getOrDefault(emptyList())
                shown = texts(activity.window.decorView)
                if (sports == offer && shown.containsAll(offer)) break
                Thread.sleep(50)
            }
            assertEquals(offer, sports)
            assertEquals(1, rows(context, "SELECT count(*) FROM initial_configuration").single().toInt())
            assertTrue("stored sports not on the home screen: $shown", shown.containsAll(sports))
        } finally {
            server.stop()
        }
    }
}
