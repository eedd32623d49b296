package network;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared session values and one HTTP client for all callers; the token and user id start empty and
 * are plain mutable statics.
 */
public abstract class ClientHolder {
    public static String authToken = "";
    public static String userId = "";
    public static String baseUrl = "";
    public static final Lazy<Retrofit> httpClient;
    static {
        // Built on first use from the current baseUrl, with a Gson converter.
        httpClient = LazyKt.lazy(() -> new Retrofit.Builder().baseUrl(ClientHolder.baseUrl).addConverterFactory(GsonConverterFactory.create()).build());
    }
}
