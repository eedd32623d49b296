package app.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home2.HomeFragment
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

/**
 * A region of a sport, opened the way the sport screen opens it (NavigationController.showRegion) from the started app: the
 * region screen's six view models come from the app's DI map and its lists show the region's leagues and events from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportRegionScreenTest {
    private fun idleUntil(seconds: Int, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun aRegionOpensWithItsLeaguesAndEvents() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            assertTrue(idleUntil(30) { activity.supportFragmentManager.findFragmentById(activity.mainContent) is HomeFragment })

            // football (58), England (101): the offer's Premier Division and its two matches
            activity.mNavigationController.showRegion(101, 58, false)
            var shown = emptyList<String>()
            val opened = idleUntil(30) {
                val region = activity.supportFragmentManager.findFragmentByTag("REGION_FRAGMENT") as? SportRegionFragment
                shown = region?.view?.let { texts(it) }.orEmpty()
                shown.any { it.contains("Northbridge FC") || it.contains("Premier Division") }
            }
            val region = activity.supportFragmentManager.findFragmentByTag("REGION_FRAGMENT")
            assertTrue("region screen: $region", region is SportRegionFragment)
            assertTrue("nothing of England's offer on the region screen: $shown", opened)
        } finally {
            server.stop()
        }
    }
}
