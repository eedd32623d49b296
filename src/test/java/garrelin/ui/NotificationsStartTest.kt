package garrelin.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationBottomSheetFragment
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import java.time.Duration
import notifications.NotificationsAdapter
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.startApp
import testing.texts

/**
 * The notifications from the start: the toolbar's bell shows a player's new bonus and lists a player's notifications; tapping a new one reads it, declining
 * a bonus deletes it, "mark all as read" reads the rest, and the list loaded from the server again shows all three.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class NotificationsStartTest {
    @Test
    fun theBellListsReadsDeletesAndMarksAllRead() = startApp {
        logIn()
        // the toolbar's bell shows that a new bonus waits
        val bell = activity.findViewById<android.widget.ImageView>(R.id.image_view_notification)!!
        assertTrue("bonus bell", idleUntil { shadowOf(bell.drawable).createdFromResId == be.evvaria.meridianbet.common.R.drawable.notification_bonus_icon })
        /** Opens the list from the toolbar; gives the dialog's view. */
        fun open(): View {
            activity.findViewById<View>(R.id.image_view_notification)!!.performClick()
            assertTrue("dialog", idleUntil { (fragment("NOTIFICATIONS_FRAGMENT") as? NotificationsDialogFragment)?.view != null })
            return fragment("NOTIFICATIONS_FRAGMENT")!!.view!!
        }
        fun tab(view: View, tab: Int) = view.findViewById<View>(tab)!!.findViewById<View>(R.id.text_view_label)!!.performClick()
        fun recycler(view: View) = view.findViewById<RecyclerView>(R.id.recycler_view_notification)!!
        /** The notifications that the list [view] holds. */
        fun shown(view: View) = (recycler(view).adapter as NotificationsAdapter).currentList.map { it as NotificationsUI }
        fun headlines(view: View) = shown(view).map { it.headline }
        /** The row of the notification [headline], laid out. */
        fun row(view: View, headline: String): View {
            val laidOut = idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // the frames that lay the list out
                recycler(view).findViewHolderForAdapterPosition(headlines(view).indexOf(headline)) != null
            }
            assertTrue("$headline row: ${recycler(view).width}x${recycler(view).height}, ${recycler(view).childCount}", laidOut)
            return recycler(view).findViewHolderForAdapterPosition(headlines(view).indexOf(headline))!!.itemView
        }

        var list = open()
        tab(list, R.id.button_info)
        assertTrue("info: ${headlines(list)}", idleUntil { headlines(list) == listOf("Welcome", "Results") })
        row(list, "Welcome").performClick()
        assertTrue("read: ${shown(list)}", idleUntil { shown(list).map { it.status } == listOf("SEEN", "NEW") })

        tab(list, R.id.button_bonus)
        assertTrue("bonus: ${headlines(list)}", idleUntil { headlines(list) == listOf("Bonus") })
        row(list, "Bonus").findViewById<View>(R.id.button_cancel)!!.performClick()
        assertTrue("deleted: ${headlines(list)}", idleUntil { headlines(list).isEmpty() })

        list.findViewById<View>(R.id.text_view_mark_as_read)!!.performClick()
        tab(list, R.id.button_info)
        assertTrue("marked: ${shown(list)}", idleUntil { shown(list).size == 2 && shown(list).all { it.status == "SEEN" } })
        (fragment("NOTIFICATIONS_FRAGMENT") as NotificationsDialogFragment).dismiss()
        assertTrue("closed", idleUntil { fragment("NOTIFICATIONS_FRAGMENT") == null })

        list = open() // a new list, loaded from the server
        tab(list, R.id.button_read)
        assertTrue("read tab: ${headlines(list)}", idleUntil { headlines(list) == listOf("Welcome", "Results") })
        tab(list, R.id.button_bonus)
        assertTrue("bonus tab: ${headlines(list)}", idleUntil { headlines(list).isEmpty() })
    }

    /** A player's pending notice pops up after the log-in with its text (not as the sheet that asks to override a bonus). */
    @Test
    fun aPendingNoticePopsUpWithItsText() = startApp {
        logIn()
        val popup = { activity.supportFragmentManager.fragments.filterIsInstance<NotificationBottomSheetFragment>().firstOrNull()?.view }
        assertTrue("popup", idleUntil { popup() != null })
        assertTrue("popup: ${texts(popup()!!)}", idleUntil { "Welcome to the stand-in server, demo!" in texts(popup()!!) })
    }
}
