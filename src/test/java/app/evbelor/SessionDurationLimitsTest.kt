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

    @Test
    fun aPickedPauseIsSetOnTheServerAndShowsWhenTheDialogReopens() = startApp {
        logIn()
        fun open() = PauseLimitDialogFragment().also {
            it.show(activity.supportFragmentManager, "PERSONAL_LIMIT_PAUSE")
            testing.await({ "pause options" }) { it.view != null && it.limitViewModel.sessionDurationLiveData.value != null }
        }
        val dialog = open()
        StandIn.await(dialog.limitViewModel.limitsLiveData) { it.result !is Success<*> }
        assertFalse("nothing picked yet", dialog.binding.buttonSet.isEnabled)

        dialog.binding.sessionDurationWidget.setSelected("7d")
        assertTrue("a pause can be saved", dialog.binding.buttonSet.isEnabled)
        dialog.binding.buttonSet.performClick()
        StandIn.await(dialog.limitViewModel.saveStateLiveData) { it.result is Success }
        assertEquals("7d", api("v1/account/personal-limits/pause")!!.asJsonObject["exclusionDuration"].asString)
        dialog.dismissNow()

        // reopened, it shows the server's pause
        val again = open()
        StandIn.await(again.limitViewModel.limitsLiveData) { it.result is Success }
        testing.await({ "the kept pause shown" }) { again.binding.sessionDurationWidget.getValue()?.id == "7d" }
        assertFalse("the same pause is not saved again", again.binding.buttonSet.isEnabled)
    }

    @Test
    fun aPickedTimeOutIsSetOnTheServer() = startApp {
        logIn()
        val dialog = EvbeLorDialogFragment()
        dialog.show(activity.supportFragmentManager, "PERSONAL_LIMIT_EXCLUSION")
        testing.await({ "exclusion dialog" }) { dialog.view != null }
        StandIn.await(dialog.limitsViewModel.limitsLiveData) { it.result is Success }
        assertFalse("nothing picked yet", dialog.binding.saveButton.isEnabled)

        dialog.binding.timeOutWidget.setSelected("1d")
        assertTrue("a time-out can be saved", dialog.binding.saveButton.isEnabled)
        dialog.binding.saveButton.performClick()
        StandIn.await(dialog.limitsViewModel.pauseResult) { it.result is Success }
        assertTrue("the account is timed out", api("v1/account/personal-limits/pause")!!.asJsonObject["paused"].asBoolean)
    }
}
