package app.viewmodel

import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * A region of a sport, opened the way the sport screen opens it (NavigationController.showRegion) from the started app: the
 * region screen's six view models come from the app's DI map and its lists show the region's leagues and events from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportRegionScreenTest {
    @Test
    fun aRegionOpensWithItsLeaguesAndEvents() = startApp {
        // football (58), England (101): the offer's Premier Division and its two matches
        activity.mNavigationController.showRegion(101, 58, false)
        val shown = { fragment("REGION_FRAGMENT")?.view?.let { texts(it) }.orEmpty() }
        val opened = idleUntil { shown().any { it.contains("Northbridge FC") || it.contains("Premier Division") } }
        assertTrue("region screen: ${fragment("REGION_FRAGMENT")}", fragment("REGION_FRAGMENT") is SportRegionFragment)
        assertTrue("nothing of England's offer on the region screen: ${shown()}", opened)
    }
}
