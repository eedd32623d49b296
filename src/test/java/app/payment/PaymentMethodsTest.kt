package app.payment

import android.app.Application
import androidx.room.Room
import api.service.ArenaApi
import api.service.AuthHeaderInterceptor
import api.service.SocialApi
import app.betting.SessionRepository
import app.modules.NetworkModule
import app.repository.EventWriter
import app.viewmodel2.DepositWithdrawViewModel
import app.viewmodel2.UserViewModel
import auth.EmitSourceHost
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.PayMonriUrlValue
import com.google.gson.GsonBuilder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.UrlImpl
import result.Success
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentMethodsTest.App::class)
class PaymentMethodsTest {
    /** The app's component for the payment screens, built as app/di's DependencyProvider does: 16 (payment_methods), 15 (EventWriter),
     *  86-89 (the arena Retrofit on the payment host, with the auth header), 136 (EmitSourceHost), 135 (SessionRepository). */
    class App : Application(), GeneratedComponentManager<Any> {
        val db by lazy { Room.inMemoryDatabaseBuilder(this, MeridianDatabase::class.java).build() }
        val client by lazy { OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(this)).build() }
        val sessionRepository by lazy {
            val arena = NetworkModule.createRetrofit(client, StandIn.server.baseUrl() + "payment/api/", GsonBuilder().create())
            SessionRepository(EventWriter(db.paymentMethodRepository(), Dispatchers.IO),
                EmitSourceHost(arena.create(ArenaApi::class.java), arena.create(SocialApi::class.java), arena))
        }
        private val component = object : GeneratedComponent, DepositWithdrawViewModel.DatabaseEntryPoint,
            DepositWithdrawViewModel.PaymentRepositoryEntryPoint, UserViewModel.BettingApiEntryPoint {
            override fun meridianDatabase() = db
            override fun paymentRepository() = sessionRepository
            override fun bettingApi() = StandIn.bettingApi(this@App)
        }
        override fun generatedComponent(): Any = component
    }

    private fun balance(app: App) = runBlocking { StandIn.bettingApi(app).getAccountBalanceInfo() }.body()!!.payload!!
        .asJsonObject["balance"].asDouble

    @Test
    fun theDepositMethodsAreFetchedAndStoredAndASavedCardDepositIsBookedToTheBalance() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
        StandIn.logIn(app)
        // the payment sync (ServiceFactory builds it with the payment repository and kind 1): the server's methods replace payment_methods
        assertTrue(runBlocking(Dispatchers.IO) { PaymentProxyRepository(app.sessionRepository, 1).execute() } is Success)
        // the deposit screen lists the stored deposit methods (the bank method is withdraw-only)
        val vm = DepositWithdrawViewModel(app)
        vm.loadDepositMethods()
        val methods = (StandIn.await(vm.depositMethods).result as Success).data!!
        assertEquals(listOf("card", "monri", "mobile", "allsecure", "crypto", "fenretia"), methods.sortedBy { it.positionIndex }.map { it.id })

        // the Monri screen offers the player's saved cards
        vm.getMonriSelectCards(GetMonriSelectedCardsValue("secret", "token", "customer"))
        val card = ((StandIn.await(vm.monriParams).result as Success).data!!["cards"] as List<*>).single() as MonriCardUI
        // the deposit form opens for one method: its inputs load with the method it binds (the stored-method flow starts empty)
        vm.loadInputs("monri")
        assertEquals("monri", (StandIn.await(vm.depositState) { (it.result as? Success)?.data != null }.result as Success).data!!.id)
        // the form's submit opens a pending deposit; its next step is the provider's page on the payment host
        val before = balance(app)
        vm.submit(20.0, emptyList(), "monri", null, null, null, null)
        val page = ((StandIn.await(vm.finishState).result as Success).data as UrlImpl).url
        assertTrue(page, page.startsWith(StandIn.server.baseUrl() + "stub/payment-page?session="))
        val paymentId = page.substringAfter("session=")
        // paying it with the saved card books it at once
        vm.doMonriDepositPayUrl(PayMonriUrlValue(paymentId, card.panToken))
        val paid = (StandIn.await(vm.monriPayUrl).result as Success).data!!.asJsonObject
        assertEquals("COMPLETED", paid["status"].asString)
        assertEquals(before + 20, balance(app), 0.001)
    }
}
