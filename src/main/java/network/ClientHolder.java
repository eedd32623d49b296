package network;

import base.HttpClient2;

import de.zalvenex.mobile.io.ktor.http.d_2;

/**
 * Shared session values and one HTTP client for all callers; the token and user id start empty and
 * are plain mutable statics.
 */
public abstract class ClientHolder {
    public static String authToken = "";
    public static String userId = "";
    public static final HttpClient2 httpClient;
    static {
        d_2 provider = new d_2(18);
        httpClient = new HttpClient2(provider);
    }
}
