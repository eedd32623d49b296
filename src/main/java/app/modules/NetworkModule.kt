package app.modules

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the app's Retrofit instances (DependencyProvider: one per backend, each with its own client). */
object NetworkModule {
    @JvmStatic
    fun createRetrofit(client: OkHttpClient, baseUrl: String, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
