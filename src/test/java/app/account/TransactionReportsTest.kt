/*
 * Opens both transaction reports after logging in and checks that each one turns its confirm
 * button off while its opening search runs, then back on. Each report's menu position is not
 * fixed: it is looked up as the index of the report's id in the served my-account navigation. Both
 * reports are found under the same fragment tag, TRANSACTION_HISTORY_FRAGMENT.
 */
package app.account

import be.evvaria.meridianbet.MeridianApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.await
import testing.startApp

/**
 * The transaction reports (my account's rows 1013 and 1014): each searches as it opens, its search button off until three
 * seconds after the list has shown (DelayedActionSuspend kinds 5 and 6).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class TransactionReportsTest {
    @Test
    fun theSearchButtonComesBackAfterTheList() = startApp {
        logIn()
        // The served ids in menu order; an id's index in this list is the row number passed to
        // openFromMyAccount.
        val served = api("mobile/v1/configuration/my-account-navigation")!!.asJsonArray.map { it.asJsonObject["id"].asInt }

        openFromMyAccount(served.indexOf(1013), "Transaction history")
        val account = { fragment("TRANSACTION_HISTORY_FRAGMENT") as ReportSearchFragment? }
        await({ "account report searching" }) { account()?.view != null && !account()!!.binding.confirmButton.isEnabled }
        await({ "account report's button back" }) { account()!!.binding.confirmButton.isEnabled }
        // Dismissed so that the next lookup by the shared tag cannot find this report instead of
        // the casino one.
        account()!!.dismiss()

        openFromMyAccount(served.indexOf(1014), "Casino transactions")
        // The safe cast makes a fragment of another type read as null, so the wait keeps polling
        // rather than throwing a ClassCastException as the plain cast above would.
        val casino = { fragment("TRANSACTION_HISTORY_FRAGMENT") as? ReportDateFilterDialog }
        await({ "casino report searching" }) { casino()?.view != null && !casino()!!.binding.confirmButton.isEnabled }
        await({ "casino report's button back" }) { casino()!!.binding.confirmButton.isEnabled }
    }
}
