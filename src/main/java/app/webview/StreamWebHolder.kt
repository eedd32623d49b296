package app.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A race's video in a web view (GalveBexObserver 0): [attach] the view, [setUrl] the video page, [setAllowedHost] the stream's
 * host, then [init] loads it; pages of other hosts are not opened. [clear] stops the video and lets the view go.
 */
class StreamWebHolder(private val kind: Int) {
    private var webView: WebView? = null
    private var url: String? = null
    private var allowedHost: String? = null

    fun attach(view: WebView) {
        webView = view
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setAllowedHost(host: String) {
        allowedHost = host
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        val view = webView ?: return
        view.settings.javaScriptEnabled = true
        val hosts = listOfNotNull(url, allowedHost).mapNotNull { Uri.parse(it).host }
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = request.url.host !in hosts
        }
        url?.let { view.loadUrl(it) }
    }

    fun clear() {
        webView?.loadUrl("about:blank")
        webView = null
    }
}
