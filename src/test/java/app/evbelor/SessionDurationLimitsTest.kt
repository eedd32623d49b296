package app.evbelor

import android.os.Looper
import api.service.AuthHeaderInterceptor
import api.service.BettingApi
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import config.SessionValues
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import result.Success
import testing.StandIn
import testing.startApp

/** The session duration limit: a signed-in player picks a session length in the personal limits' dialog and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SessionDurationLimitsTest {
    @Test
    fun aPickedSessionLengthIsSetOnTheServer() = try {
        startApp {
            runBlocking { AuthenticationManager.login("demo", "demo1234", context, "en") }

            // the personal limits list's row 1022 opens it so (PersonalLimitEventHandler)
            val dialog = SessionDurationLimitsFragment()
            dialog.show(activity.supportFragmentManager, "PERSONAL_LIMIT_SESSION_DURATION")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("nothing picked yet", dialog.binding.buttonSet.isEnabled)

            dialog.binding.sessionDurationWidget.setSelected("ONE_HOUR")
            assertTrue("a new length can be saved", dialog.binding.buttonSet.isEnabled)
            dialog.binding.buttonSet.performClick()
            StandIn.await(dialog.viewModel.sessionDurationResult) { it.result is Success }
            assertEquals("ONE_HOUR", SessionValues.sessionLimitType)

            val api = Retrofit.Builder().baseUrl(server.apiUrl())
                .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(BettingApi::class.java)
            val kept = runBlocking { api.getSessionDuration() }.body()!!.payload!!.asJsonObject.get("sessionDuration").asString
            assertEquals("ONE_HOUR", kept)
        }
    } finally {
        SessionValues.sessionLimitType = null
    }
}
