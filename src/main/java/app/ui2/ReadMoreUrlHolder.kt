package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import app.webview.ChatWebViewClient

/**
 * Shows an HTML text (a payment method's instruction, WithdrawEventHandler) in [webView]: the
 * page's read-more / read-less marker links load in place, and every other link goes to
 * [onUrlClick] instead of loading (ChatWebViewClient WEB_VIEW_URL_HOLDER).
 */
class ReadMoreUrlHolder(
    context: Context?,
    webView: WebView,
    html: String?,
    val onUrlClick: (String) -> Unit
) {
    init {
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ChatWebViewClient(this, ChatWebViewClient.WEB_VIEW_URL_HOLDER)
        webView.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
    }
}
