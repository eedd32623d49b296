package app.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.viewbinding.HeaderItemBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import config.ConfigStore
import co.codemind.meridianbet.com.cy.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp
import testing.texts

/** Personal details: a player who logged in opens them from the menu (item 1006), sees the account, changes the first name and saves it on the server; opened again, the form shows it; an e-mail that another account has is refused with the server's message; on a site with Peru's city adjustments, the fields after the city are saved too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class PersonalDetailsTest {
    @Test
    fun theFormShowsTheAccountAndSavesAChange() = startApp {
        logIn()

        openFromProfile(1006)
        assertTrue(idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT")?.view != null })
        val form = fragment("PERSONAL_DETAILS_FRAGMENT")!!.requireView()
        val firstName = form.findViewById<View>(R.id.name_widget)!!.findViewById<EditText>(R.id.custom_edit_text)!!
        assertTrue("the account's name: ${firstName.text}", idleUntil { firstName.text.toString() == "Demo" })
        firstName.setText("Dana")
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue("the form stays open", idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT") == null })
        val api = EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
        assertTrue(runBlocking { api.getMyAccount() }.body()!!.payload.toString().contains("\"firstName\":\"Dana\""))
        // opened again, the form shows the saved name
        openFromProfile(1006)
        assertTrue(idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT")?.view != null })
        val again = fragment("PERSONAL_DETAILS_FRAGMENT")!!.requireView().findViewById<View>(R.id.name_widget)!!.findViewById<EditText>(R.id.custom_edit_text)!!
        assertTrue("the saved name: ${again.text}", idleUntil { again.text.toString() == "Dana" })
        // an e-mail that another account has: the server's refusal shows and the form stays open
        api("v2/account", """{"username": "other", "password": "secret12", "email": "other@example.test"}""")
        val details = fragment("PERSONAL_DETAILS_FRAGMENT") as PersonalDetailsFragment
        ((details.binding.changeEmail.property as HeaderItemBinding).newValueWidget as DefaultEditTextWidget).setValue("other@example.test")
        (details.binding.changeEmail.saveButton as Button).performClick()
        val toast = { fragment("CUSTOM_TOAST_DIALOG")?.view?.let(::texts).orEmpty() }
        assertTrue("refused: ${toast()}", idleUntil { "The e-mail is taken" in toast() && details.isAdded })
    }

    @Test
    fun withPeruCityAdjustmentsTheAddressIsSaved() = startApp {
        logIn()
        openFromProfile(1006)
        assertTrue(idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT")?.view != null })
        val form = fragment("PERSONAL_DETAILS_FRAGMENT")!!.requireView()
        val firstName = form.findViewById<View>(R.id.name_widget)!!.findViewById<EditText>(R.id.custom_edit_text)!!
        assertTrue("the account's name: ${firstName.text}", idleUntil { firstName.text.toString() == "Demo" })
        // a site with Peru's city adjustments: the plain city field is left out, the address after it is sent
        val config = ConfigStore.initialConfiguration!!
        val adjusted = config.peruvianCityAdjustments
        config.peruvianCityAdjustments = true
        try {
            form.findViewById<RegisterStreetTextView>(R.id.address_widget)!!.setValue("Main Street 5")
            form.findViewById<View>(R.id.btn_save)!!.performClick()
            assertTrue("the form closes", idleUntil { fragment("PERSONAL_DETAILS_FRAGMENT") == null })
        } finally {
            config.peruvianCityAdjustments = adjusted
        }
        val api = EntryPointAccessors.fromApplication(context, UserViewModel.BettingApiEntryPoint::class.java).bettingApi()
        val account = runBlocking { api.getMyAccount() }.body()!!.payload.toString()
        assertTrue(account, account.contains("\"address\":\"Main Street 5\""))
    }
}
