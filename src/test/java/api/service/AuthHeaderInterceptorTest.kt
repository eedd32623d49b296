/*
 * Checks that AuthHeaderInterceptor puts the stored token on each call and, once the stored expiry
 * has passed, refreshes the token before sending. The test logs in, reads the account through an
 * intercepted client, then lets the token lapse on the server and in the app's store, and calls
 * again.
 */
package api.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
class AuthHeaderInterceptorTest {
    private val server = StandIn.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(server.apiUrl() + path).build()).execute()

    @Test
    fun callsCarryTheBearerAndAnExpiredTokenIsRefreshedFirst() {
        StandIn.logIn(context)
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build()
        assertTrue(get(client, "v2/account").body!!.string().contains("demo"))

        // the token's lifetime passes, on the server and in the app's store
        val oldToken = AuthenticationManager.getAccessToken(context)
        // A plain client without the interceptor, so this admin call is not changed by it.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/admin/expire-tokens")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
        // An expiry of 0 makes the stored token read as lapsed; commit() writes it before the next
        // call.
        context.getSharedPreferences("meridian_auth", Context.MODE_PRIVATE).edit().putLong("expires_at", 0L).commit()

        val response = get(client, "v2/account")

        assertEquals(200, response.code)
        assertTrue(response.body!!.string().contains("demo"))
        // A different stored token shows the interceptor refreshed it rather than sending the old
        // one.
        assertNotEquals(oldToken, AuthenticationManager.getAccessToken(context))
    }
}
