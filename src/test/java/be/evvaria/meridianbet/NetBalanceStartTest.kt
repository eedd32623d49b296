package be.evvaria.meridianbet

import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/**
 * The lifetime net result from the start: a player who staked 5 and won nothing starts the app again, signed in; the home
 * opened after the splash fetches the result (UserViewModel.syncLifetimeProfit) and shows it in its total net balance dialog,
 * which marks it shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class NetBalanceStartTest {
    @Test
    fun aSignedInStartShowsTheLifetimeNetResult() = startApp {
        logIn()
        placeTicket(5, 50002)
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup()
        try {
            val result = ViewModelProvider(next.get())[UserViewModel::class.java].lifetimeNetProfit
            assertTrue("lifetime net result: ${result.value}", idleUntil(60) { result.value?.let { it.lifetimeNetProfit == -5.0 && !it.showDialog } == true })
        } finally {
            next.pause().stop().destroy()
        }
    }
}
