/*
 * Shows a web page, given by the URL_ARG argument, in a WebView with JavaScript, DOM storage and
 * third-party cookies enabled. The view is bound in onCreateView and configured and loaded in
 * onViewCreated. Back presses walk the WebView's history before returning to the home screen.
 */
package statistics

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.dialogs.DialogActionFragment
import base.BackPressHandler
import app.dialogs.BaseActivity
import co.codemind.meridianbet.com.cy.R
import app.viewbinding.BankAccountClickListener
import app.webview.ModeWebViewClient

class StatisticFragment : DialogActionFragment(), BackPressHandler {

    lateinit var binding: BankAccountClickListener
    var url: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing web_view child fails fast with the resource name of the absent ID.
        val view = inflater.inflate(R.layout.fragment_statistic, container, false)
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.web_view))
        val layout = view as ConstraintLayout
        binding = BankAccountClickListener(layout, webView, 1)
        return layout
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, url keeps its earlier value; a bundle lacking URL_ARG sets it to an
        // empty string.
        arguments?.let {
            url = it.getString("URL_ARG") ?: ""
        }

        // Read before entering the WebView scope, where `url` would mean the WebView's own URL
        val pageUrl = url
        binding.webView.apply {
            // Clearing cache and history first means canGoBack starts false for this page, so the
            // first back press goes home.
            clearCache(true)
            clearHistory()
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                builtInZoomControls = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                allowFileAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setNeedInitialFocus(true)
            }
            webViewClient = ModeWebViewClient(3)
            pageUrl?.let {
                loadUrl(it)
            }
        }
        // Set after the WebView is configured; third-party cookies are accepted for this WebView
        // only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    /**
     * If the host activity is not a BaseActivity, a back press at the start of history does
     * nothing.
     */
    override fun handleBackPress() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            (activity as? BaseActivity)?.openHome()
        }
    }
}
