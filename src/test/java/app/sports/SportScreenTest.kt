package app.sports

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.home2.HomeFragment
import app.viewmodel.SportFragment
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

/** Browsing a sport from the start: the home screen opens football (as its sports bar does), whose matches list shows the stand-in's football matches */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportScreenTest {
    /** Every list scrolled to its end (the sport page puts its loading rows above the first page). */
    private fun scrollLists(view: View) {
        if (view is RecyclerView) view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(it - 1) }
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollLists(view.getChildAt(it)) }
    }

    private fun idleUntil(activity: HomeActivity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun footballListsItsMatches() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val content = { activity.supportFragmentManager.findFragmentById(activity.mainContent) }
            idleUntil(activity) { content() is HomeFragment }
            assertTrue("home: ${content()}", content() is HomeFragment)

            activity.mNavigationController.showSport(58, false, false)
            val football = listOf("Northbridge FC", "Real Costa", "Lakeside Giants")
            idleUntil(activity) {
                scrollLists(activity.window.decorView)
                content() is SportFragment && texts(activity.window.decorView).any { it in football }
            }
            val shown = texts(activity.window.decorView)
            assertTrue("sport screen: ${content()}", content() is SportFragment)
            assertTrue("football's matches not shown: $shown", shown.any { it in football })
            assertTrue("another sport's match shown: $shown", "A. Novak" !in shown)
        } finally {
            server.stop()
        }
    }
}
