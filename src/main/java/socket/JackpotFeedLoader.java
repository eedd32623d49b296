package socket;

import app.casino.CasinoDataSource;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.ConfigCache;

import com.bumptech.glide.e_2;

import websocket.WebSocketConnection;

import kotlin.text.StringsKt;

import http.HttpClient;
import http.HttpRequest;
import http.RequestBuilder;

/**
 * Opens the jackpot feed websocket and keeps the connection in subscription.
 */
public final class JackpotFeedLoader {
    public final  CasinoDataSource api;
    public final  CasinoDataSource prefs;
    public  WebSocketConnection subscription;
    public int retryCount;
    public boolean loading;

    public JackpotFeedLoader(CasinoDataSource casinoDataSource, CasinoDataSource casinoDataSource2) {
        this.api = casinoDataSource;
        this.prefs = casinoDataSource2;
    }

    public final void loadJackpotFeed() {
        String string;
        InitialConfigurationModel configurationModel = ConfigCache.initialConfig;
        String feedUrl = configurationModel == null ? null : configurationModel.getExpanseJackpotFeedURL();
        // With no config, no URL, or a null substitution result, the URL is empty and no socket is
        // opened.
        if (feedUrl == null || (string = StringsKt.Z(feedUrl, "{currency}", e_2.a_5)) == null) {
            string = "";
        }
        HttpClient okHttpClient = new HttpClient();
        if (string.length() > 0) {
            RequestBuilder request = new RequestBuilder();
            request.url(string);
            // Only a non-empty URL gets a connection; otherwise subscription keeps its previous
            // value.
            this.subscription = okHttpClient.newWebSocket(new HttpRequest(request), new JackpotSocketListener(this, 0));
        }
    }
}
