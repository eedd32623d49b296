package app.casino

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import api.service.AuthHeaderInterceptor
import api.service.RegistrationApi
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StandInServer
import testing.startContentProviders

/**
 * The casino from the start: HomeActivity's casino entry (navigateToCasino) opens CasinoActivity, which draws its lobby;
 * a signed-in player's favourite and recently played games come from the casino server into the lobby.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoStartTest {
    private fun composeTexts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun startHome(context: MeridianApp): HomeActivity {
        startContentProviders(context)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /** Opens the casino the way the home screen does and waits until its lobby shows [wanted] (any text when null). */
    private fun openCasino(home: HomeActivity, wanted: String?): Pair<CasinoActivity, List<String>> {
        home.navigateToCasino(1, null, null)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CasinoActivity::class.java.name, intent.component?.className)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get()
        var shown = emptyList<String>()
        val until = System.currentTimeMillis() + 10_000
        while ((if (wanted == null) shown.isEmpty() else wanted !in shown) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = composeTexts(casino.window.decorView)
            Thread.sleep(50)
        }
        return casino to shown
    }

    @Test
    fun theCasinoOpensFromTheHomeScreen() {
        val server = StandInServer.start(8089, 8090)
        try {
            val home = startHome(ApplicationProvider.getApplicationContext())
            val (casino, shown) = openCasino(home, null)
            assertFalse(casino.isFinishing)
            // The casino's screens open through its own navigation controller (its dialogs read it when they show).
            assertNotNull(casino.mNavigationController)
            assertTrue("the lobby is drawn", shown.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSignedInPlayersFavouriteGamesShowInTheLobby() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            // Robolectric's network has no capabilities until a test gives it some; the favourites fetch asks for the internet one.
            val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            val home = startHome(context)
            runBlocking {
                AuthenticationManager.init("http://127.0.0.1:8089", "base-secret", "android-client")
                AuthenticationManager.login("demo", "demo1234", context, "en")
                // The player marked Golden Pyramid (7002) as a favourite elsewhere: only the server knows it.
                val casinoApi = Retrofit.Builder().baseUrl("http://127.0.0.1:8089/casino/api/")
                    .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(RegistrationApi::class.java)
                assertTrue(casinoApi.setGameFavourite(AddRemoveCasinoGameToFavouritesRequest(7002, 1)).isSuccessful)
            }
            val (_, shown) = openCasino(home, "Golden Pyramid")
            assertTrue("the lobby lists the favourite: $shown", "Golden Pyramid" in shown)
        } finally {
            server.stop()
        }
    }
}
