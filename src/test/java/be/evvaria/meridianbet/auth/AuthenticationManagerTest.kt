package be.evvaria.meridianbet.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationManagerTest {
    /**
     * Started lazily on first use, so both tests share one server, and each URL is built from the
     * port it reports.
     */
    private val server = StandIn.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun logInWithAKnownUserKeepsItsTokenUntilLogOut() = runBlocking {
        AuthenticationManager.init("http://127.0.0.1:${server.port()}", "base-secret", "android-client")

        val state = AuthenticationManager.login("demo", "demo1234", context, "en")

        assertTrue(state is SuccessAuthState)
        val token = AuthenticationManager.getAccessToken(context)
        assertNotNull(token)
        assertEquals("account", AuthenticationManager.getTokenScope(token))
        AuthenticationManager.logout(context)
        assertNull(AuthenticationManager.getAccessToken(context))
    }

    @Test
    fun wrongPasswordGivesTheServersErrorAndStoresNoToken() = runBlocking {
        AuthenticationManager.init("http://127.0.0.1:${server.port()}", "base-secret", "android-client")

        val state = AuthenticationManager.login("demo", "wrong", context, "en")

        // The casts fail the test if the log-in succeeded or if its error is not an ApiError.
        val error = ((state as ErrorAuthState).error as ApiError).errorResponse
        assertEquals("Bad credentials", error.errorDescription)
        assertEquals(400, error.statusCode)
        assertNull(AuthenticationManager.getAccessToken(context))
    }
}
