package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationViewModelTest {
    @Test
    fun markAllReadReachesTheServerAndTheListShowsNoneNew() {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context)
        val viewModel = NotificationViewModel(StandIn.bettingApi(context))

        viewModel.launchNotificationsCall()
        val loaded = (StandIn.await(viewModel.notificationsResult).result as Success).data!!
        assertTrue(loaded.any { it.status == "NEW" })

        viewModel.markAll()
        StandIn.await(viewModel.readAllResult)

        val reloaded = NotificationViewModel(StandIn.bettingApi(context))
        reloaded.launchNotificationsCall()
        val fromServer = (StandIn.await(reloaded.notificationsResult).result as Success).data!!
        assertEquals(loaded.size, fromServer.size)
        assertTrue(fromServer.none { it.status == "NEW" })
    }
}
