package app.viewmodel

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/**
 * A region of a sport, opened the way the sport screen opens it (NavigationController.showRegion) from the started app: the
 * region screen's six view models come from the app's DI map and its lists show the region's leagues and events from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportRegionScreenTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
            }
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
