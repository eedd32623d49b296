package app.evbelor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.limit.LimitInputView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import config.SessionValues
import java.time.Duration
import limit.availability.dialog.AvailabilityPeriodDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn
import testing.StartedApp
import testing.await
import testing.startApp
import testing.texts
import ui.limits.CashOutDialog

/** The personal limits (my account's row 1009): a signed-in player sets a session length, transaction limits and the e-games limit, a pause, a time-out and a day's availability period from its rows, and the server keeps each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class SessionDurationLimitsTest {
    @Test
    fun aPickedSessionLengthIsSetOnTheServer() = try {
        startApp {
            logIn()
            val dialog = openLimit(1022, "Personal limits session duration", "PERSONAL_LIMIT_SESSION_DURATION") as SessionDurationLimitsFragment
            assertFalse("nothing picked yet", dialog.binding.buttonSet.isEnabled)

            // the options list, as a player opens it with the arrow, and its one-hour row
            val widget = dialog.binding.sessionDurationWidget
            widget.findViewById<View>(R.id.image_view_arrow)!!.performClick()
            val options = widget.findViewById<RecyclerView>(R.id.recycler_view_items)!!
            val oneHour = { options.findViewHolderForAdapterPosition(widget.limitsList.indexOfFirst { it.id == "ONE_HOUR" })?.itemView }
            await({ "the options" }) { oneHour()?.isShown == true }
            oneHour()!!.performClick()
            assertTrue("a new length can be saved", dialog.binding.buttonSet.isEnabled)
            SessionValues.sessionLimitStart = System.currentTimeMillis() - 3598000L
            dialog.binding.buttonSet.performClick()
            StandIn.await(dialog.viewModel.sessionDurationResult) { it.result is Success }
            assertEquals("ONE_HOUR", SessionValues.sessionLimitType)
            assertEquals("ONE_HOUR", api("v1/account/personal-limits/session-timer")!!.asJsonObject["sessionDuration"].asString)

            // the session (begun an hour ago, less two seconds) runs out: a game screen shows the session-duration dialog
            val game = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.casino.CasinoGameActivity::class.java).setup().get()
            await({ "the session-duration dialog" }) { game.supportFragmentManager.findFragmentByTag("LIMIT_SESSION_DURATION_DIALOG") != null }
        }
    } finally {
        SessionValues.sessionLimitType = null
        SessionValues.sessionLimitStart = 0L
    }

    @Test
    fun aReturnToTheAppOpensTheSessionDurationDialogOnlyOnceTheAccountsLimitHasRunOut() = try {
        startApp {
            logIn()
            val dialog = { fragment("LIMIT_SESSION_DURATION_DIALOG") }
            // no limit on the account: the return takes none (over a stale one) and opens no dialog
            SessionValues.sessionLimitType = "ONE_HOUR"
            controller.pause().stop().start().resume()
            await({ "the account's limit taken" }) { SessionValues.sessionLimitType == null }
            assertFalse("no dialog without a limit", testing.idleUntil(2) { dialog() != null })

            // an hour's limit, the session begun an hour ago: the return times it, and the home opens the dialog
            api("v1/account/personal-limits/session-timer", "{\"sessionDuration\":\"ONE_HOUR\"}", "PUT")
            SessionValues.sessionLimitStart = System.currentTimeMillis() - 3601000L
            controller.pause().stop().start().resume()
            await({ "the session-duration dialog" }) { dialog() != null }

            // its five minutes' countdown runs out: the player is logged out, the home shows its log-in button again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
            val loginButton = activity.findViewById<View>(R.id.button_login)!!
            assertTrue("logged out", testing.idleUntil { loginButton.isShown && dialog() == null })
        }
    } finally {
        SessionValues.sessionLimitType = null
        SessionValues.sessionLimitStart = 0L
    }

    @Test
    fun theSessionDurationDialogsLogOutButtonLogsThePlayerOut() = try {
        startApp {
            logIn()
            val dialog = { fragment("LIMIT_SESSION_DURATION_DIALOG") }
            api("v1/account/personal-limits/session-timer", "{\"sessionDuration\":\"ONE_HOUR\"}", "PUT")
            SessionValues.sessionLimitStart = System.currentTimeMillis() - 3601000L
            controller.pause().stop().start().resume()
            await({ "the session-duration dialog" }) { dialog()?.view != null }

            // the player logs out before the countdown runs out: the home shows its log-in button again
            dialog()!!.requireView().findViewById<Button>(R.id.button_dismiss)!!.performClick()
            val loginButton = activity.findViewById<View>(R.id.button_login)!!
            assertTrue("logged out", testing.idleUntil { loginButton.isShown && dialog() == null })
        }
    } finally {
        SessionValues.sessionLimitType = null
        SessionValues.sessionLimitStart = 0L
    }

    @Test
    fun transactionAndEGamesLimitsAreSetOnTheServerAndShowWhenTheScreenReopens() = startApp {
        logIn()
        fun open() = (openLimit(1020, "Personal limits transaction", "PERSONAL_LIMIT_TRANSACTIONS") as TransactionLimitsFragment).also {
            // a header and a row per period for each limit type
            await({ "limit rows" }) { it.binding.limitTransactionWidget.childCount == 12 }
        }
        fun TransactionLimitsFragment.amount(type: String, period: String) = binding.limitTransactionWidget.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<LimitInputView>().single { it.data?.unique() == "${type}_$period" }
        }.findViewById<EditText>(R.id.edit_text)!!
        val dialog = open()
        assertFalse("the weekly deposit limit is the e-games limit", dialog.amount("DEPOSIT", "WEEK").isEnabled)
        // an amount over the limit's maximum (1,000 a day) is refused on its row
        val error = (dialog.amount("DEPOSIT", "DAY").parent as View).findViewById<View>(R.id.text_view_error_message)!!
        dialog.amount("DEPOSIT", "DAY").setText("5000")
        await({ "the maximum shown" }) { error.visibility == View.VISIBLE }
        // a daily amount for each limit type
        mapOf("DEPOSIT" to "50", "BET" to "40", "LOSS" to "30").forEach { (type, amount) -> dialog.amount(type, "DAY").setText(amount) }
        await({ "the limits can be set" }) { dialog.binding.buttonSet.isEnabled }
        assertEquals(View.GONE, error.visibility)
        dialog.binding.buttonSet.performClick()
        StandIn.await(dialog.viewModel.setLimitsState) { it.result is Success }
        val kept = api("v2/account/personal-limits")!!.asJsonArray.map { it.asJsonObject }
            .associate { it["limitType"].asString + "/" + it["timePeriod"].asString to it["value"].asDouble }
        assertEquals(mapOf("DEPOSIT/DAY" to 50.0, "BET/DAY" to 40.0, "LOSS/DAY" to 30.0), kept)
        // the player asks to exceed the e-games weekly deposit limit
        val increase = dialog.binding.eGamesLimitWidget.findViewById<Button>(R.id.button_increase)!!
        await({ "the e-games limit" }) { increase.visibility == View.VISIBLE }
        increase.performClick()
        await({ "the request made" }) { api("v1/egames/exceed-limit")!!.asJsonObject["status"].asString == "SENT" }
        dialog.dismissNow()

        // reopened from the personal limits menu, it shows the server's limits and the request
        val again = open()
        assertEquals("50.00", again.amount("DEPOSIT", "DAY").text.toString())
        assertEquals("200.00", again.amount("DEPOSIT", "WEEK").text.toString())
        await({ "the request pending" }) { again.binding.eGamesLimitWidget.findViewById<View>(R.id.button_pending)!!.visibility == View.VISIBLE }
    }

    @Test
    fun aPickedPauseIsSetOnTheServerAndShowsWhenTheDialogReopens() = startApp {
        logIn()
        fun open() = (openLimit(1026, "Pause limit", "PERSONAL_LIMIT_PAUSE") as PauseLimitDialogFragment).also {
            testing.await({ "pause options" }) { it.limitViewModel.sessionDurationLiveData.value != null }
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

        // reopened from the personal limits menu, it shows the server's pause
        val again = open()
        StandIn.await(again.limitViewModel.limitsLiveData) { it.result is Success }
        testing.await({ "the kept pause shown" }) { again.binding.sessionDurationWidget.getValue()?.id == "7d" }
        assertFalse("the same pause is not saved again", again.binding.buttonSet.isEnabled)
    }

    @Test
    fun aPickedTimeOutIsSetOnTheServer() = startApp {
        logIn()
        val dialog = openLimit(1021, "Personal limits exclusion", "PERSONAL_LIMIT_EXCLUSION") as EvbeLorDialogFragment
        StandIn.await(dialog.limitsViewModel.limitsLiveData) { it.result is Success }
        assertFalse("nothing picked yet", dialog.binding.saveButton.isEnabled)

        dialog.binding.timeOutWidget.setSelected("1d")
        assertTrue("a time-out can be saved", dialog.binding.saveButton.isEnabled)
        dialog.binding.saveButton.performClick()
        StandIn.await(dialog.limitsViewModel.pauseResult) { it.result is Success }
        assertTrue("the account is timed out", api("v1/account/personal-limits/pause")!!.asJsonObject["paused"].asBoolean)
    }

    @Test
    fun anAvailabilityPeriodIsSetOnTheServerAndShowsWhenTheScreenReopens() = startApp {
        logIn()
        fun open() = openLimit(1023, "Personal limits availability period", "PERSONAL_LIMIT_AVAILABILITY_PERIOD") as AvailabilityPeriodLimitsFragment
        fun wednesday(screen: AvailabilityPeriodLimitsFragment): Pair<View, AvailabilityPeriodDialog> {
            val row = { (screen.view as RecyclerView).findViewHolderForAdapterPosition(2)?.itemView }
            await({ "the week" }) { row() != null }
            row()!!.findViewById<View>(R.id.image_edit)!!.performClick()
            await({ "the day's dialog" }) { screen.childFragmentManager.findFragmentByTag("AVAILABILITY_PERIOD_DAY")?.view != null }
            return row()!! to screen.childFragmentManager.findFragmentByTag("AVAILABILITY_PERIOD_DAY") as AvailabilityPeriodDialog
        }
        val screen = open()
        val day = wednesday(screen).second
        day.binding.row3Content.performClick()
        day.binding.switch3.isChecked = true
        // 08:00 to 20:00 from the time pickers' lists
        ((day.binding.timeFrom.getChildAt(1) as ViewGroup).getChildAt(8)).performClick()
        ((day.binding.timeTo.getChildAt(1) as ViewGroup).getChildAt(19)).performClick()
        assertEquals("08:00 - 20:00", day.binding.textViewActiveFor.text.toString())
        day.binding.buttonSet.performClick()
        StandIn.await(day.viewModel.setAvailabilityLiveData) { it.result is Success }
        val kept = api("v1/account/personal-limits/availability-period")!!.asJsonObject["periods"].asJsonArray.single().asJsonObject
        assertEquals("WEDNESDAY", kept["dayOfWeek"].asString)
        val limit = kept["currentAvailabilityPeriodDailyLimit"].asJsonObject
        assertEquals(listOf("ACTIVE_ON_SPECIFIC_TIME_FRAME", "true", "480", "1200"), listOf("availabilityType", "repeatsEveryWeek",
            "activeOnSpecificTimeStartTimeInMinutes", "activeOnSpecificTimeEndTimeInMinutes").map { limit[it].asString })
        screen.dismissNow()

        // reopened from the personal limits menu, the day shows the server's period, in the list and in its dialog
        val (row, again) = wednesday(open())
        assertTrue(row.findViewById<TextView>(R.id.text_view_type_1)!!.text.endsWith("08:00 - 20:00"))
        assertEquals("08:00 - 20:00", again.binding.textViewActiveFor.text.toString())
        assertTrue("repeats every week", again.binding.switch3.isChecked)
    }

    /**
     * Opens a personal limit's dialog as a player does: profile, my account, its personal limits row (1009), then the
     * limit's row in the personal limits menu (opened once, kept for the next call).
     */
    private fun StartedApp.openLimit(rowId: Int, label: String, tag: String): Fragment {
        val served = api("mobile/v1/configuration/my-account-navigation")!!.asJsonArray.map { it.asJsonObject["id"].asInt }
        if (fragment("PERSONAL_LIMITS_FRAGMENT") == null) openFromMyAccount(served.indexOf(1009), "Personal limits")
        val position = served.filter { it in CashOutDialog.LIMIT_ROWS }.indexOf(rowId)
        val menu = { fragment("PERSONAL_LIMITS_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val row = { menu()?.findViewHolderForAdapterPosition(position)?.itemView }
        await({ "$label row" }) { row()?.let(::texts) == listOf(label) }
        row()!!.performClick()
        await({ label }) { fragment(tag)?.view != null }
        return fragment(tag)!!
    }
}
