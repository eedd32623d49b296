package testing

import android.content.Context
import androidx.lifecycle.LiveData
import api.service.AuthHeaderInterceptor
import api.service.BettingApi
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

    /** Runs the main looper until [data] holds a value that [accepted] takes, for at most 30 seconds (idleUntil's). */
    fun <T> await(data: LiveData<T>, accepted: (T) -> Boolean = { true }): T {
        if (!idleUntil { data.value?.let(accepted) == true }) throw AssertionError("no value came")
        return data.value!!
    }
}
