package garrelin.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import kotlinx.coroutines.runBlocking
import notifications.NotificationsAdapter
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.startApp

/** The notifications from the start: the toolbar's bell lists a player's notifications; marking all read reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class NotificationsStartTest {
    @Test
    fun theBellListsTheNotificationsAndMarkAllReadReachesTheServer() = startApp {
        runBlocking { AuthenticationManager.login("demo", "demo1234", context, "en") }
        /** Opens the list from the toolbar and shows the tab [tab]; gives the dialog's view. */
        fun open(tab: Int): View {
            activity.findViewById<View>(R.id.image_view_notification)!!.performClick()
            assertTrue("dialog", idleUntil { (fragment("NOTIFICATIONS_FRAGMENT") as? NotificationsDialogFragment)?.view != null })
            val view = fragment("NOTIFICATIONS_FRAGMENT")!!.view!!
            view.findViewById<View>(tab)!!.findViewById<View>(R.id.text_view_label)!!.performClick()
            return view
        }
        /** The notifications that the list [view] holds. */
        fun shown(view: View) = (view.findViewById<RecyclerView>(R.id.recycler_view_notification)!!.adapter as NotificationsAdapter)
            .currentList.map { it as NotificationsUI }
        fun headlines(view: View) = shown(view).map { it.headline }
        var list = open(R.id.button_info)
        assertTrue("info: ${headlines(list)}", idleUntil { headlines(list) == listOf("Welcome", "Bonus") })
        list.findViewById<View>(R.id.text_view_mark_as_read)!!.performClick()
        assertTrue("marked: ${shown(list)}", idleUntil { shown(list).all { it.status == "SEEN" } })
        (fragment("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment).dismiss()
        assertTrue("closed", idleUntil { fragment("NOTIFICATIONS_FRAGMENT") == null })
        list = open(R.id.button_read) // a new list, loaded from the server
        assertTrue("read: ${headlines(list)}", idleUntil { headlines(list) == listOf("Welcome", "Bonus") })
    }
}
