package app.sync

import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/**
 * From the start, online, logged in: the home's account sync loop (DeltaSyncWorker.syncSettings, every 30 s) reloads the account
 * that the server changed without the app, and the app hands on the new name (the stored account that the chat gets).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class AccountSyncLoopTest {
    @Test
    fun anAccountChangedOnTheServerReachesTheAppAtTheLoopsNextRound() = startApp {
        logIn()
        assertTrue(idleUntil { activity.getPlayerChatData().firstName == "Demo" })
        // the back office renames the player: no socket message carries it, only the loop's reload does
        OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "v2/account")
            .header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context))
            .put("""{"firstName": "Renamed"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // the loop waits 30 s between its rounds on a background dispatcher, whose clock is the real one
        assertTrue("name: ${activity.getPlayerChatData().firstName}", idleUntil(45) { activity.getPlayerChatData().firstName == "Renamed" })
    }
}
