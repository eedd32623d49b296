package app.viewmodel

import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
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
    private fun openFromStart(tag: String, expected: String, open: (HomeActivity) -> Unit) = startApp {
        open(activity)
        val shown = {
            val screen = fragment(tag)
            ((screen as? DialogFragment)?.dialog?.window?.decorView ?: screen?.view)?.let { texts(it) }.orEmpty()
        }
        val opened = idleUntil { shown().any { it.contains(expected) } }
        assertTrue("$tag shows no $expected: ${shown()}", opened)
    }

    @Test
    fun aLeagueScreenListsTheLeaguesMatches() =
        openFromStart("LEAGUE_FRAGMENT", "Northbridge FC") { it.mNavigationController.showLeague(1001, 101, 58, false) }

    @Test
    fun theRegionDialogListsTheSportsRegions() =
        openFromStart("DIALOG_SPORT", "Spain") { it.mNavigationController.showSportDialog(58, -1L, "England", "", false) }
}
