package app.sports

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.SportFragment
import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** Browsing a sport from the start: the home screen opens football (as its sports bar does), whose matches list shows the stand-in's football matches */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SportScreenTest {
    /** Every list scrolled to its end. */
    private fun scrollLists(view: View) {
        if (view is RecyclerView) view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(it - 1) }
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollLists(view.getChildAt(it)) }
    }

    @Test
    fun footballListsItsMatches() = startApp {
        activity.mNavigationController.showSport(58, false, false)
        val football = listOf("Northbridge FC", "Real Costa", "Lakeside Giants")
        idleUntil {
            scrollLists(activity.window.decorView)
            content is SportFragment && shown().any { it in football }
        }
        val shown = shown()
        assertTrue("sport screen: $content", content is SportFragment)
        assertTrue("football's matches not shown: $shown", shown.any { it in football })
        assertTrue("another sport's match shown: $shown", "A. Novak" !in shown)
    }
}
