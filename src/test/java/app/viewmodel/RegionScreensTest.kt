package app.viewmodel

import android.os.Looper
import androidx.fragment.app.DialogFragment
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
 * A league's screen and a sport's region dialog, each opened from the started app the way the sport screens open them
 * (NavigationController; the region screen: SportRegionScreenTest): their view models come from the app's DI map and they show the
 * stand-in's offer (England's Premier Division matches on the league screen, football's regions in the region dialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class RegionScreensTest {
    /** Starts the app to its home screen, opens a screen with [open] and waits until the fragment tagged [tag] shows [expected]. */
    private fun openFromStart(tag: String, expected: String, open: (HomeActivity) -> Unit) {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            var shown = emptyList<String>()
            var opened = false
            val until = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < until && shown.none { it.contains(expected) }) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!opened && activity.supportFragmentManager.findFragmentById(activity.mainContent) is HomeFragment) {
                    open(activity)
                    opened = true
                }
                val screen = activity.supportFragmentManager.findFragmentByTag(tag)
                shown = ((screen as? DialogFragment)?.dialog?.window?.decorView ?: screen?.view)?.let { texts(it) }.orEmpty()
                Thread.sleep(50)
            }
            assertTrue("$tag shows no $expected: $shown", shown.any { it.contains(expected) })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aLeagueScreenListsTheLeaguesMatches() =
        openFromStart("LEAGUE_FRAGMENT", "Northbridge FC") { it.mNavigationController.showLeague(1001, 101, 58, false) }

    @Test
    fun theRegionDialogListsTheSportsRegions() =
        openFromStart("DIALOG_SPORT", "Spain") { it.mNavigationController.showSportDialog(58, -1L, "England", "", false) }
}
