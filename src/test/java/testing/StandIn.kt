package testing

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import api.service.AuthHeaderInterceptor
import api.service.BettingApi
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StandInServer

/** The stand-in server for a test class, the app's API client on it, and a wait for LiveData. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(0) }

    fun bettingApi(context: Context): BettingApi = Retrofit.Builder()
        .baseUrl(server.apiUrl())
        .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BettingApi::class.java)

    fun logIn(context: Context) = runBlocking {
        AuthenticationManager.init("http://127.0.0.1:${server.port()}", "base-secret", "android-client")
        AuthenticationManager.login("demo", "demo1234", context, "en")
    }

    /** Runs the main looper until [data] holds a value that [accepted] takes, for at most ten seconds. */
    fun <T> await(data: LiveData<T>, accepted: (T) -> Boolean = { true }): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (accepted(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value came")
    }
}
