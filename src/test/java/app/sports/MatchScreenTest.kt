package app.sports

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home2.HomeFragment
import app.singleevent.ui.SingleEventFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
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

/** Opening a match from the start (as a match row does): the match screen shows its teams and its markets with their odds from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class MatchScreenTest {
    private fun idleUntil(activity: HomeActivity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aMatchShowsItsMarkets() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val content = { activity.supportFragmentManager.findFragmentById(activity.mainContent) }
            idleUntil(activity) { content() is HomeFragment }
            assertTrue("home: ${content()}", content() is HomeFragment)

            activity.mNavigationController.showMatchDetails(50001)
            val market = listOf("Final result", "Total goals 2.5")
            idleUntil(activity) {
                activity.supportFragmentManager.findFragmentByTag("MATCH_DETAILS_FRAGMENT") != null &&
                    texts(activity.window.decorView).let { t -> t.any { "Northbridge" in it } && market.any { m -> t.any { m in it } } }
            }
            val shown = texts(activity.window.decorView)
            assertTrue("match screen: ${activity.supportFragmentManager.findFragmentByTag("MATCH_DETAILS_FRAGMENT")}", activity.supportFragmentManager.findFragmentByTag("MATCH_DETAILS_FRAGMENT") is SingleEventFragment)
            assertTrue("the match's teams or markets not shown: $shown", shown.any { "Northbridge" in it } && market.any { m -> shown.any { m in it } })
            assertTrue("the home win's odds not shown: $shown", "1.85" in shown)
        } finally {
            server.stop()
        }
    }
}
