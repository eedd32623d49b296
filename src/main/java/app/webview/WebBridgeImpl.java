/*
 * Drives one attached WebView. attachWebView stores the view and setPageUrl records the address.
 * init then configures the settings, installs a ModeWebViewClient in the default mode and loads
 * the recorded URL. Calls made before attachWebView skip every settings and loading step.
 */
package app.webview;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebBridgeImpl implements WebBridge {
    public final String TAG = "StreamWebHolder";
    /** The stream object the page was last told to play; ChatWebViewClient (LIVE_STREAM) replays it after each page load. */
    public String streamObjJson;
    public String pageUrl;
    public WebView webView;

    @Override
    public void attachWebView(WebView webView) {
        Log.d(TAG, "setWebView(WebView webView): ");
        this.webView = webView;
    }

    @Override
    public void loadBlankPage() {
        if (webView != null) {
            // With no attached view this does nothing.
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public void setStreamServerUrl(String str) {
        Log.d(TAG, "setStreamServerUrl: ");
    }

    @Override
    public void setAuthToken(String str) {
    }

    @Override
    public void init() {
        Log.d(TAG, "init(): ");
        // Null when no view is attached, which turns each settings step below into a no-op.
        WebSettings settings = webView != null ? webView.getSettings() : null;

        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (settings != null) {
            settings.setLoadWithOverviewMode(true);
        }
        if (settings != null) {
            settings.setUseWideViewPort(true);
        }
        if (settings != null) {
            // Lets media start playing without a user tap on the page.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (webView != null) {
            webView.setWebViewClient(new ModeWebViewClient(WebViewConstants.DEFAULT_MODE));
        }

        if (webView != null) {
            // A null pageUrl is replaced by an empty string before loading.
            webView.loadUrl(pageUrl != null ? pageUrl : "");
        }
    }

    @Override
    public void setPageUrl(String str) {
        Log.d(TAG, "setPageUrl: ");
        this.pageUrl = str;
    }
}
