package app.casino

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import testing.idleUntil
import testing.startApp
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The casino from the start: HomeActivity's casino entry (navigateToCasino) opens CasinoActivity, which draws its lobby;
 * a signed-in player's favourite and recently played games come from the casino server into the lobby.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CasinoStartTest {
    /** The Compose nodes that a view tree draws. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeTexts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    /** Opens the casino the way the home screen does and waits until its lobby shows [wanted] (any text when null). */
    private fun openCasino(home: HomeActivity, wanted: String?): Pair<CasinoActivity, List<String>> {
        home.navigateToCasino(1, null, null)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CasinoActivity::class.java.name, intent.component?.className)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get()
        idleUntil(10) { composeTexts(casino.window.decorView).let { if (wanted == null) it.isNotEmpty() else wanted in it } }
        return casino to composeTexts(casino.window.decorView)
    }

    @Test
    fun theCasinoOpensFromTheHomeScreen() = startApp {
        val (casino, shown) = openCasino(activity, null)
        assertFalse(casino.isFinishing)
        // The casino's screens open through its own navigation controller (its dialogs read it when they show).
        assertNotNull(casino.mNavigationController)
        assertTrue("the lobby is drawn", shown.isNotEmpty())
        // A guest's casino asks for nothing that needs a player: no error notice is shown.
        assertEquals(null, (casino.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as? solrara.CustomToastDialog)?.message)
    }

    @Test
    fun aSignedInPlayersFavouriteGamesShowInTheLobby() = startApp {
        // Robolectric's network has no capabilities until a test gives it some; the favourites fetch asks for the internet one.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        runBlocking {
            AuthenticationManager.login("demo", "demo1234", context, "en")
            // The player marked Golden Pyramid (7002) as a favourite elsewhere: only the server knows it.
            val casinoApi = Retrofit.Builder().baseUrl(server.baseUrl() + "casino/api/")
                .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(RegistrationApi::class.java)
            assertTrue(casinoApi.setGameFavourite(AddRemoveCasinoGameToFavouritesRequest(7002, 1)).isSuccessful)
        }
        val (casino, _) = openCasino(activity, "Golden Pyramid")
        assertTrue("the lobby lists the favourite", idleUntil(10) { "Golden Pyramid" in composeTexts(casino.window.decorView) })
    }
}
