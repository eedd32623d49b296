package app.viewmodel2

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AccountApi
import api.service.ConfigApi
import api.service.SportsApi
import app.betting.AccountFacade
import app.betting.ConfigBundle
import app.betting.DataHolder
import app.coroutines.RegistrationUseCase
import app.registration.EventStore
import app.registration.RegistrationApi
import app.repository.RegisterConfigSaver
import app.resources.ResourceHandler
import app.sync.AccountHelpers
import app.verification.VerificationRepository
import auth.PaymentCollector
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterSubmit
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationStepsWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import place.autocomplete.PlaceAutocompleteUseCase
import registration.validators.RegistrationValidator
import result.Success
import retrofit2.Retrofit
import service.AccountService
import testing.StandIn
import testing.StandInApplication
import java.net.URL

/**
 * The registration job (RegistrationDialogFragment's form and view model): the server's fields are shown, an empty required field
 * is flagged and nothing is sent, the filled form creates the account, and its phone is activated with the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class RegistrationTest {
    @Test
    fun aNewPlayerRegistersAndActivatesThePhoneWithTheSmsCode() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()
        val api = StandIn.bettingApi(context)
        val facade = AccountFacade(AccountService(api, retrofit.create(ConfigApi::class.java), retrofit.create(AccountApi::class.java), retrofit),
            app.repository.AccountRepository(db.listDao()))
        val bundle = ConfigBundle(PaymentCollector(api, retrofit), RegisterConfigSaver(db.registrationSource()))
        // ServiceFactory case 30 (A2 has no method for the Any? positions: null)
        val viewModel = RegistrationViewModel(RegistrationUseCase(bundle, 1), null, AccountHelpers(), null,
            PlaceAutocompleteUseCase(DataHolder(ResourceHandler(retrofit.create(SportsApi::class.java), retrofit))), null, null,
            RegistrationValidator(17), RegistrationApi(bundle, 5), EventStore(facade), EventStore(facade), VerificationRepository(facade, 1),
            null, null, null)
        viewModel.registrationConfig.observeForever {}
        viewModel.registrationResponse.observeForever {}

        viewModel.registrationConfigRequest.value = Unit
        val form = RegistrationStepsWidget(context, null)
        var sent: Any? = null
        form.setListener { sent = it; viewModel.onWidgetAction(it) }
        form.setConfig((StandIn.await(viewModel.registrationConfig).result as Success).data)
        val register = form.getChildAt(1) as Button

        register.performClick()
        assertNull(sent)
        assertTrue(((form.getChildAt(0) as LinearLayout).getChildAt(2) as TextView).text.isNotEmpty())

        val values = mapOf("username" to "newplayer", "password" to "secret12", "email" to "new@example.test", "phone" to "38160111222",
            "firstName" to "New", "lastName" to "Player", "birthDate" to "1990-01-01")
        values.forEach { (field, value) -> form.findViewWithTag<EditText>(field).setText(value) }
        register.performClick()
        assertTrue(sent is RegisterSubmit)
        val account = (StandIn.await(viewModel.registrationResponse).result as Success).data!!
        assertEquals("SMS", account.accountActivationMethod)

        val code = Regex("\"code\"\\s*:\\s*\"(\\d+)\"")
            .find(URL("http://127.0.0.1:${StandIn.server.port()}/stub/sms?to=phone:${account.phone}").readText())!!.groupValues[1]
        val userViewModel = UserViewModel(ApplicationProvider.getApplicationContext())
        userViewModel.verifySmsCode(code, account.phone)
        assertTrue(StandIn.await(userViewModel.loginWithPhoneNumber).result is Success)
    }
}
