package app.casino

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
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
import stubs.StandInServer

/** The casino from the start: HomeActivity's casino entry (navigateToCasino) opens CasinoActivity, which draws its lobby. */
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

    @Test
    fun theCasinoOpensFromTheHomeScreen() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
            }
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            home.navigateToCasino(1, null, null)
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(CasinoActivity::class.java.name, intent.component?.className)

            val casino = Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get()
            var shown = emptyList<String>()
            val until = System.currentTimeMillis() + 10_000
            while (shown.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                shown = composeTexts(casino.window.decorView)
                Thread.sleep(50)
            }
            assertFalse(casino.isFinishing)
            // The casino's screens open through its own navigation controller (its dialogs read it when they show).
            assertNotNull(casino.mNavigationController)
            assertTrue("the lobby is drawn", shown.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
