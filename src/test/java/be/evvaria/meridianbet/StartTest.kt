package be.evvaria.meridianbet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import app.chat.OracleChatDefaults
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.idleUntil
import testing.startApp
import supportchat.SupportChatSession

/**
 * The program's start: MeridianApp launches HomeActivity, which passes its splash to the home screen, fed by the stand-in on 127.0.0.1:8089
 * (res/raw/meridian_config.json); the chat and push SDKs that the settings switch on are started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun theAppStartsOnTheHomeScreenWithTheServersOffer() = startApp {
        val teams = listOf("Northbridge FC", "Eastport United", "Riverside Athletic", "Hillcrest Town")
        // the home's loads: featured matches, the casino pages as its categories and the casino sections with their games
        val casino = listOf("Casino", "Live casino", "Tournaments", "Top games", "Slots")
        idleUntil(60) { shown().any { it in teams } && shown().containsAll(casino) }
        val shown = shown()
        assertTrue("no served event on the home screen: $shown", shown.any { it in teams })
        assertTrue("the casino's categories and sections not on the home screen: $shown", shown.containsAll(casino))
        // the start command's output: a PNG of the screen and the texts that it shows
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen (target/start-screen.png) shows:\n" + shown.joinToString("\n"))
        // the vendor SDKs that the settings switch on (stand-ins): the support chat's session started, the device registered for push
        assertTrue("chat session", (OracleChatDefaults.chatHelper.chatSession as SupportChatSession?)?.started == true)
        assertTrue("push", context.getSharedPreferences("pushio_responsys", Context.MODE_PRIVATE).getBoolean("push_registered", false))
    }
}
