/*
 * Opens a WebSocket to the jackpot feed, taking its URL from the initial configuration with the
 * session currency filled in. The socket is kept in subscription, and its events go to a
 * JackpotSocketListener that is given this loader. Each call creates a new OkHttpClient.
 */
package socket;

import app.casino.CasinoDataSource;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.ConfigStore;

import config.SessionValues;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import kotlin.text.StringsKt;


public final class JackpotFeedLoader {
    public final  CasinoDataSource api;
    public final  CasinoDataSource prefs;
    public  WebSocket subscription;
    public int retryCount;
    public boolean loading;

    public JackpotFeedLoader(CasinoDataSource casinoDataSource, CasinoDataSource casinoDataSource2) {
        this.api = casinoDataSource;
        this.prefs = casinoDataSource2;
    }

    public final void loadJackpotFeed() {
        String string;
        InitialConfigurationModel configurationModel = ConfigStore.initialConfiguration;
        String feedUrl = configurationModel == null ? null : configurationModel.getExpanseJackpotFeedURL();
        // A missing configuration or URL yields an empty string. Otherwise "{currency}" is
        // replaced case-sensitively, so "…/feed/{currency}" with currency code EUR becomes
        // "…/feed/EUR".
        if (feedUrl == null || (string = StringsKt.replace(feedUrl, "{currency}", SessionValues.currencyCode, false)) == null) {
            string = "";
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        // With an empty URL no request is made, and subscription keeps its previous value.
        if (string.length() > 0) {
            Request.Builder request = new Request.Builder();
            request.url(string);
            this.subscription = okHttpClient.newWebSocket(request.build(), new JackpotSocketListener(this, 0));
        }
    }
}
