package app.webview

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The home footer's page (FooterViewHolder type 1): [mainLink], the configured footer URL, loaded into a web view in
 * [container] (one per container, reused on rebind); a link tapped on the page goes to [onLinkClick] as (url, external),
 * external being true: the footer's links leave the app.
 */
class UrlLoadHandler(container: ViewGroup, mainLink: String, onLinkClick: (Any?, Any?) -> Any?) {
    init {
        val webView = container.getChildAt(0) as? WebView ?: WebView(container.context).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onLinkClick(request.url.toString(), true)
                return true
            }
        }
        if (webView.url != mainLink) webView.loadUrl(mainLink)
    }
}
