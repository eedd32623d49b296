package app.storage

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ServiceFactory case 40.
 */
class WebViewLoader(@JvmField val kind: Int) {
    /**
     * The match header's web views (NewSemaphoreWidget: the match tracker): JavaScript and DOM storage on, links kept in the
     * view; [url] is loaded when given (without one the caller loads its own page).
     */
    constructor(webView: WebView, url: String?) : this(0) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
    }
}
