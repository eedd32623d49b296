/*
 * Operations for driving one WebView: attach it, give it a URL and server data, then initialise it
 * or blank it.
 */
package app.webview;

import android.webkit.WebView;

public interface WebBridge {
    void attachWebView(WebView webView);
    void loadBlankPage();
    void setStreamServerUrl(String url);
    void setAuthToken(String token);
    void init();
    void setPageUrl(String url);
}
