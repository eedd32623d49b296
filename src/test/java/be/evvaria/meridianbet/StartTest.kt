package be.evvaria.meridianbet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home2.HomeFragment
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.StandInServer
import testing.startContentProviders
import testing.texts

/** The program's start: MeridianApp launches HomeActivity, which passes its splash to the home screen, fed by the stand-in on 127.0.0.1:8089 (res/raw/meridian_config.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun theAppStartsOnTheHomeScreenWithTheServersOffer() {
        val server = StandInServer.start(8089, 8090)
        try {
            val context = ApplicationProvider.getApplicationContext<MeridianApp>()
            startContentProviders(context)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val teams = listOf("Northbridge FC", "Eastport United", "Riverside Athletic", "Hillcrest Town")
            var shown = emptyList<String>()
            val until = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                val home = activity.supportFragmentManager.findFragmentById(activity.mainContent)
                shown = texts(activity.window.decorView)
                if (home is HomeFragment && shown.any { it in teams }) break
                Thread.sleep(50)
            }
            val home = activity.supportFragmentManager.findFragmentById(activity.mainContent)
            assertTrue("main content: $home", home is HomeFragment)
            assertTrue("no served event on the home screen: $shown", shown.any { it in teams })
            // the start command's output: a PNG of the screen and the texts that it shows
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Home screen (target/start-screen.png) shows:\n" + shown.joinToString("\n"))
        } finally {
            server.stop()
        }
    }
}
