package be.evvaria.meridianbet

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import app.di.AppComponentImpl
import app.di.ViewModelComponentImpl
import be.evvaria.meridianbet.common.util.LanguageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The start stores the server's offer in the app's Room database (meridian.db): the active sports (standard and live) and the initial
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
    fun theServersSportsAreStoredAtTheStartAndTheHomeShowsThem() = startApp {
        val offer = listOf("Basketball", "Football", "Tennis")
        val sports = { runCatching { rows(context, "SELECT name FROM sport WHERE standardActive = 1 ORDER BY name") }.getOrDefault(emptyList()) }
        idleUntil { sports() == offer && shown().containsAll(offer) }
        assertEquals(offer, sports())
        // tennis has no live event: only the live sports' rows are live-active
        assertEquals(listOf("Basketball", "Football"), rows(context, "SELECT name FROM sport WHERE liveActive = 1 ORDER BY name"))
        assertEquals(1, rows(context, "SELECT count(*) FROM initial_configuration").single().toInt())
        assertTrue("stored sports not on the home screen: ${shown()}", shown().containsAll(offer))
    }

    @Test
    fun aStartWithNoChosenLanguageSavesTheServersDefaultLanguage() = startApp {
        // the server's initial configuration names another default than the bundled config's "en"; the start runs with no language chosen
        server.state().configuration.addProperty("defaultLanguage", "el")
        val app = context.generatedComponent() as AppComponentImpl
        idleUntil { app.appScope().language.isNotEmpty() }
        app.appScope().language = ""
        val start = GlobalScope.async(Dispatchers.IO) { ViewModelComponentImpl(app, null).createAppInitializer().fetchDefaultData() }
        idleUntil { start.isCompleted && app.appScope().language == "el" }
        assertEquals("el", app.appScope().language)
        LanguageUtil.setLanguage("en")
    }
}
