/*
 * WebViewClient that logs load errors and watches navigation: each URL passed to
 * shouldOverrideUrlLoading is checked against the configured streaming website, and every such
 * check also reports the client's own fixed url through onUrlLoaded. It never takes over a
 * navigation, returning false so the WebView loads the link itself.
 */
package app.ui3;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import config.ConfigStore;

public final class WebViewErrorClient extends WebViewClient {

    public final Function0 onStreamingClick;
    public final Function1 onUrlLoaded;
    public final String url;

    public WebViewErrorClient(String str, Function0 function0, Function1 function1) {
        this.onStreamingClick = function0;
        this.onUrlLoaded = function1;
        this.url = str;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Log.d("ContentValues", "onReceivedError: " + webResourceError);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        String str2 = null;

        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            str = null;
        } else {
            Uri url = webResourceRequest.getUrl();
            str = url.toString();
        }

        if (webResourceRequest != null) {
            str2 = String.valueOf(webResourceRequest.getUrl());
        }

        MeridianConfig config = ConfigStore.meridianConfig;
        // Navigation requires a loaded config; without one this throws instead of returning.
        if (config == null) {
            throw new RuntimeException("Configuration fail!");
        }
        // Case-sensitive substring test; a missing request or URL reaches it as the text null
        // through String.valueOf.
        if (StringsKt.contains(String.valueOf(str2), String.valueOf(config.getStreamingWebsite()), false)) {
            this.onStreamingClick.invoke();
        }

        // Reports this.url, fixed at construction, not the URL being navigated to.
        this.onUrlLoaded.invoke(this.url);

        Log.d("ContentValues", "shouldOverrideUrlLoading: " + str);
        return false;
    }
}
