/*
 * Shows a payment confirmation page in a WebView dialog, then can swap it for a filled-in result
 * page. Callers set url, the two templates, confirmUi and optionally responseCode before the view
 * is built, because onViewCreated reads them once. If responseCode is set then, showResult runs
 * right after loadUrl and replaces the page. fillTemplate turns a template into HTML by swapping
 * placeholder tokens for values from confirmUi and the response, and showResult picks the template
 * and loads the result.
 */
package app.deposit

import app.deposit.PaymentDialogFragment as BaseDialogFragment4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import app.viewbinding.HeaderItemBinding
import app.webview.ChatWebViewClient
import app.shared.StringSanitizer
import sport.AmountFormatter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI

class MonriConfirmDialog : BaseDialogFragment4() {
    private lateinit var binding: HeaderItemBinding
    /**
     * Read only in onViewCreated; when null the WebView stays blank until showResult loads a
     * template.
     */
    var url: String? = null
    var successTemplate: String? = null
    var failureTemplate: String? = null
    /**
     * Source of the order, date, amount and currency values put into a template; when null those
     * tokens become empty strings.
     */
    var confirmUi: MonriConfirmUI? = null

    /**
     * When set before the view is created, the result page is shown at once instead of only the
     * url.
     */
    var responseCode: String? = null
    var responseMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // showResult uses this binding, so calling it before onCreateView throws because the
        // lateinit field is still unset.
        binding = HeaderItemBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }

        // A local copy lets the null check below smart-cast, which a mutable property does not
        // allow.
        val url = url
        // Clearing cache and history makes each opening start from a fresh page instead of a
        // previous session's.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.builtInZoomControls = true

        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.setNeedInitialFocus(true)

        // The client is set before loadUrl so the first navigation already passes through it.
        binding.webView.webViewClient = ChatWebViewClient(this, ChatWebViewClient.DEPOSIT)
        if (url != null) binding.webView.loadUrl(url)

        responseCode?.let { code ->
            showResult(code)
        }
    }

    /**
     * Each token is replaced everywhere it occurs. For example, "Order monri_orderInfo" with
     * orderNumber "A1" gives "Order A1". Only the code and message pass through StringSanitizer; a
     * null code becomes an empty string first.
     */
    fun fillTemplate(template: String, message: String, code: String?): String {
        return template
            .replace("monri_orderInfo", confirmUi?.orderNumber ?: "")
            .replace("monri_datetime", confirmUi?.date ?: "")
            .replace("monri_amount", confirmUi?.amount?.let { AmountFormatter.formatAmount(it) } ?: "")
            .replace("monri_currency", confirmUi?.currency ?: "")
            .replace("monri_responseCode", StringSanitizer.sanitize(code ?: ""))
            .replace("monri_responseMessage", StringSanitizer.sanitize(message))
    }

    /**
     * Both branches differ only in the template: a code equal to "0000" uses successTemplate and
     * any other code, null included, uses failureTemplate. A missing template loads nothing and
     * leaves the current page.
     */
    fun showResult(code: String?) {
        if (code == "0000") {
            // The message falls back to the code and then to an empty string when no
            // responseMessage was set.
            val message = responseMessage ?: code ?: ""
            successTemplate?.let { template ->
                val html = fillTemplate(template, message, code)
                // loadData reads its text like URL-encoded data, where a bare "#" would end the
                // content, so it is encoded as %23.
                binding.webView.loadData(html.replace("#", "%23"), "text/html", "UTF-8")
            }
        } else {
            val message = responseMessage ?: code ?: ""
            failureTemplate?.let { template ->
                val html = fillTemplate(template, message, code)
                binding.webView.loadData(html.replace("#", "%23"), "text/html", "UTF-8")
            }
        }
    }
}
