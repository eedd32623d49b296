package app.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.SharedPreferences
import android.content.Intent
import androidx.core.os.bundleOf
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StartedApp
import testing.startApp
import web.ShowHtmlUrlDialog

/** A push from the start: the messaging service is handed a message as Firebase hands it; its notification's tap opens the page in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class PushMessageTest {
    @Test
    fun aTappedPushOpensItsPageInTheApp() = startApp {
        val url = server.baseUrl() + "promo/cup-final"
        val tapped = tapPush("Cup final", url)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, tapped).setup()
        val opened = controller.get()
        val page = { opened.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as ShowHtmlUrlDialog? }
        assertTrue("page: ${page()?.url}", idleUntil(60) { page()?.url == url })
        // ended with the test, as startApp ends its own (Robolectric would keep it resumed into the later tests)
        controller.pause().stop().destroy()
    }

    @Test
    fun aPaymentPushAfterAPushOpensNoPageOfIt() = startApp {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        (service.handler.painter.preferences as SharedPreferences).edit().putBoolean("ENABLE_PAYMENT_PUSH_NOTIF", true).commit()
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "PUSH", "title" to "Cup final", "body" to "Bet now", "url" to server.baseUrl() + "promo/cup-final", "target" to "IN")))
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "PAYMENT", "paymentState" to "CREATE_TRANSFER_SUCCESS", "paymentId" to "7", "amount" to "20", "currency" to "EUR")))

        val manager = context.getSystemService(NotificationManager::class.java)
        val payment = { shadowOf(manager).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE).let { t -> t != null && t != "Cup final" } } }
        assertTrue("payment notification", idleUntil(60) { payment() != null })
        val push = shadowOf(payment()!!.contentIntent).savedIntent.getBundleExtra("push_bundle")!!
        assertEquals("", push.getString("url"))
    }

    /** A push tapped while the app is open (its intent comes to the running screen): its page opens in the app. */
    @Test
    fun aPushTappedWhileTheAppIsOpenOpensItsPage() = startApp {
        val url = server.baseUrl() + "promo/derby"
        val tapped = tapPush("Derby", url)
        HomeActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, tapped)
        val page = { fragment("ShowHtmlUrlDialog") as ShowHtmlUrlDialog? }
        assertTrue("page: ${page()?.url}", idleUntil { page()?.url == url })
    }

    /** The messaging service is handed a push with [title] and [url]; its notification is tapped: the intent it starts. */
    private fun StartedApp.tapPush(title: String, url: String): Intent {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "PUSH", "title" to title, "body" to "Bet now", "url" to url, "target" to "IN")))
        val manager = context.getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
        return shadowOf(context as Application).nextStartedActivity
    }
}
