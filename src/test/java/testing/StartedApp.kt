package testing

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import api.service.AuthHeaderInterceptor
import api.service.RegistrationApi
import app.home2.HomeFragment
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.com.cy.R
import config.ConfigStore
import java.net.URI
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import socket.SocketManager
import stubs.StandInServer

/** The app as a user finds it after the start: the stand-in it talks to, MeridianApp and HomeActivity on its home screen. */
class StartedApp(val server: StandInServer, val context: MeridianApp, val controller: org.robolectric.android.controller.ActivityController<HomeActivity>) {
    val activity: HomeActivity = controller.get()

    /** The screen in the activity's main content. */
    val content get() = activity.supportFragmentManager.findFragmentById(activity.mainContent)

    fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /** The texts that the activity's window shows. */
    fun shown() = texts(activity.window.decorView)

    /** The messages of the snackbars that the activity's window and its dialogs show (the app's error messages). */
    fun snackbars() = (listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
        .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }).flatMap(::snackbarTexts)

    /** One betting API call with the player's token (GET without [body], else [method]); its payload. */
    fun api(path: String, body: String? = null, method: String = "POST"): JsonElement? = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url(server.apiUrl() + path).header("Authorization", "Bearer " + AuthenticationManager.getAccessToken(context))
        .apply { if (body != null) method(method, body.toRequestBody("application/json".toMediaType())) }.build()).execute().body!!.string())
        .asJsonObject["payload"]

    /** The casino API's client on the stand-in, with the player's token. */
    fun casinoApi(): RegistrationApi = Retrofit.Builder().baseUrl(server.baseUrl() + "casino/api/")
        .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(RegistrationApi::class.java)

    /** One of the stand-in's test hooks (`stub/admin/...`, POST without a body). */
    fun admin(path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/admin/" + path)
        .post(ByteArray(0).toRequestBody()).build()).execute().close()

    /** The first selection (the home win) of the event [event]: its id. */
    fun homeWin(event: Int): String = api("mobile/v2/events/$event")!!.asJsonObject.getAsJsonArray("markets")[0].asJsonObject
        .getAsJsonArray("selections")[0].asJsonObject["selectionId"].asString

    /** Places a ticket through the betting API: the first selection (the home win) of each of [events], [stake] on it; its id. */
    fun placeTicket(stake: Int, vararg events: Int): String {
        events.forEach { event -> api("v3/create-ticket/add-selection", """{"selectionId": ${homeWin(event)}}""") }
        return api("v1/create-ticket/submit-ticket", """{"stake": $stake}""")!!.asJsonObject["ticketId"].asString
    }

    /** Opens the toolbar's profile dialog and taps its row [id] (the menu item that the row opens), once the rows show. */
    fun openFromProfile(id: Int) {
        activity.findViewById<View>(R.id.layout_profile_image)!!.performClick()
        assertTrue("profile dialog", idleUntil { fragment("PROFILE_DIALOG_FRAGMENT")?.view != null })
        val rows = fragment("PROFILE_DIALOG_FRAGMENT")!!.requireView().findViewById<ViewGroup>(R.id.layout_fields)!!
        assertTrue("rows: ${texts(rows)}", idleUntil { rows.findViewWithTag<View>(id)?.let { it.isShown && texts(it).single().isNotEmpty() } == true })
        rows.findViewWithTag<View>(id).performClick()
    }

    /** Opens the profile's "my account" menu (its row 1018) and taps its row at [position], once it shows [label]. */
    fun openFromMyAccount(position: Int, label: String) {
        openFromProfile(1018)
        val menu = { fragment("MY_ACCOUNT_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val row = { menu()?.apply { scrollToPosition(position) }?.findViewHolderForAdapterPosition(position)?.itemView }
        await({ "$label row" }) { row()?.let(::texts) == listOf(label) }
        row()!!.performClick()
    }

    /** Logs the demo player in as a user does: the toolbar's log-in button, the login screen, its button. */
    fun logIn() {
        activity.findViewById<View>(co.codemind.meridianbet.com.cy.R.id.button_login)!!.performClick()
        assertTrue("login screen", idleUntil { fragment("LOGIN_FRAGMENT")?.view != null })
        val login = fragment("LOGIN_FRAGMENT") as app.login.dialogs.LoginFragment
        login.requireView().findViewById<android.widget.EditText>(co.codemind.meridianbet.com.cy.R.id.custom_edit_text)!!.setText("demo")
        login.requireView().findViewById<android.widget.EditText>(co.codemind.meridianbet.com.cy.R.id.input_field)!!.setText("demo1234")
        login.binding.card.performClick()
        assertTrue("logged in", idleUntil { fragment("LOGIN_FRAGMENT") == null })
    }
}

/** The live socket of every app that a test started: Android ends an app's process with its test, Robolectric keeps them. */
private val sockets = mutableListOf<SocketManager>()

/**
 * Starts the app as Android does: the stand-in on the ports that res/raw/meridian_config.json names (as MeridianApp read it),
 * the manifest's content providers, HomeActivity built; waits until the splash has passed to the home screen, goes online,
 * runs [test] and stops the stand-in.
 */
fun startApp(test: StartedApp.() -> Unit) {
    // Android starts each app in a new process; Robolectric keeps library statics from the tests before: lifecycle's shared
    // AndroidViewModelFactory would hand an earlier test's Application (its API client, its stored token) to every AndroidViewModel.
    AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    // Compose's main dispatcher is static too: Robolectric's reset drops the frames it had asked for, so it would wait for them forever.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
    listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(dispatcher) as MutableList<*>).clear() }
    // That dropped work held Compose's global snapshot notifier (GlobalSnapshotManager) when a test ended just after a state write:
    // its "sent" mark stayed set, so no later write outside a composition (view models, flows) recomposed anything: it starts anew.
    val notifier = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
    val writes = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers").apply { isAccessible = true }
    writes.set(null, (writes.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(notifier.name) })
    listOf("started", "sent").forEach { (notifier.getDeclaredField(it).apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false) }
    val config = ConfigStore.meridianConfig!!
    val server = StandInServer.start(URI(config.hostUrl).port, URI(config.socketUrl).port)
    var controller: org.robolectric.android.controller.ActivityController<HomeActivity>? = null
    try {
        val context = ApplicationProvider.getApplicationContext<MeridianApp>()
        sockets += (context.generatedComponent() as app.di.AppComponentImpl).socketManager.get() as SocketManager
        startContentProviders(context)
        val app = StartedApp(server, context, Robolectric.buildActivity(HomeActivity::class.java).setup().also { controller = it })
        val home = idleUntil(60) { app.content is HomeFragment }
        assertTrue("home screen: ${app.content}", home)
        // Then online, as a device is: Robolectric's network has no internet capability, and the app skips its syncs offline.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        app.test()
    } finally {
        // Android ends the app's activity with its process; Robolectric keeps it resumed, observing the app's statics (the
        // verification reminder's flag) in the later tests: it is ended.
        controller?.pause()?.stop()?.destroy()
        // The ended apps' sockets would reconnect a second after each failed connect, for good, into the later tests' stand-ins:
        // each one's listeners (the reconnect) go, then it is closed (again for one that a pending reconnect built anew).
        sockets.forEach { it.socket?.run { off(); close() } }
        server.stop()
    }
}

/** Runs the main looper until [done] holds, for at most [seconds]; tells whether it held. */
fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < until) {
        // the clock moves on as the time passes (a frame each round): delayed posts, debounces and Compose's frames run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return true
        Thread.sleep(50)
    }
    return done()
}

/** Waits until [done] holds, the main looper's clock moving on 200 ms a round (the screens ask for their lists after short delays). */
fun await(message: () -> String, done: () -> Boolean) {
    val held = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
    assertTrue(message(), held)
}

/** The child of [list] whose texts include [name], if one is laid out. */
fun childShowing(list: ViewGroup, name: String): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }

/** Starts the manifest's content providers (Firebase, Picasso): Android starts them with the process, Robolectric leaves that to the test. */
fun startContentProviders(context: Context) {
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
    }
}

/** The shown text view [text] under [root]. */
fun find(root: View, text: String): View? = when {
    root is TextView && root.isShown && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}

/** The texts that a view tree shows on screen. */
/**
 * The Compose semantics nodes of [view]'s windows, each window laid out first (Android lays a changed part of the screen out as
 * it draws it; Robolectric never draws the window).
 */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> { view.measureAndLayoutForTest(); generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList() }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The messages of the snackbars shown under [view]. */
private fun snackbarTexts(view: View): List<String> = when {
    view is TextView && view.id == com.google.android.material.R.id.snackbar_text && view.isShown -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
