/*
 * Checks that TokenAuthenticator answers a 401 by refreshing the token and repeating the call with
 * the new bearer. The test lets the logged-in token lapse on the stub server and in the app's
 * store, then sends the account call with the old token on a client that has only the
 * authenticator, and checks both the refused first attempt and the repeated one.
 */
package api.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.auth.AuthenticationManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    private val server = StandIn.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aCallRefusedForItsExpiredTokenIsRepeatedWithARefreshedOne() {
        StandIn.logIn(context)
        val oldToken = AuthenticationManager.getAccessToken(context)
        // the token's lifetime passes, on the server and in the app's store
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/admin/expire-tokens")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
        // commit() writes the zero expiry before the call below runs.
        context.getSharedPreferences("meridian_auth", Context.MODE_PRIVATE).edit().putLong("expires_at", 0L).commit()

        // the authenticator's log-out use case (kind 27) only runs when the refresh itself is refused
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(context, ArenaStreamEventsRepository(null, null, null, 27))).build()
        // This client has no interceptor, so the old token is put on the request by hand to draw
        // the 401.
        val response = client.newCall(Request.Builder().url(server.apiUrl() + "v2/account")
            .header("Authorization", "Bearer $oldToken").build()).execute()

        // priorResponse is the refused first attempt, so the 200 below comes from the repeated
        // call.
        assertEquals(401, response.priorResponse?.code)
        assertEquals(200, response.code)
        assertTrue(response.body!!.string().contains("demo"))
        val newToken = AuthenticationManager.getAccessToken(context)
        assertNotEquals(oldToken, newToken)
        // The repeated request carries the token that is now stored, not the old one.
        assertEquals("Bearer $newToken", response.request.header("Authorization"))
    }
}
