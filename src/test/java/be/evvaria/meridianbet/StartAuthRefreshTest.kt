package be.evvaria.meridianbet

import android.content.Context
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.auth.AuthenticationManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startApp

/**
 * The started app's own API client (MeridianApp's component: auth header interceptor + token authenticator, auth set up from
 * res/raw/meridian_config): a logged-in call carries the player's token, and an expired token is refreshed before the next call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class StartAuthRefreshTest {
    @Test
    fun theAppsCallsCarryTheTokenAndAnExpiredOneIsRefreshed() = startApp {
        runBlocking {
            val api = EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
            AuthenticationManager.login("demo", "demo1234", context, "en")
            val token = AuthenticationManager.getAccessToken(context)
            assertNotNull(token)
            assertTrue(api.getMyAccount().body()?.payload.toString().contains("demo"))

            // the token's lifetime passes, on the server and in the app's store: the app refreshes it before the next call
            admin("expire-tokens")
            context.getSharedPreferences("meridian_auth", Context.MODE_PRIVATE).edit().putLong("expires_at", 0L).commit()

            val again = api.getMyAccount()
            assertEquals(200, again.code())
            assertTrue(again.body()?.payload.toString().contains("demo"))
            assertNotEquals(token, AuthenticationManager.getAccessToken(context))
        }
    }
}
