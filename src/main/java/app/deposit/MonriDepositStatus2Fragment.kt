/*
 * Shows a Monri payment's outcome by polling its status. onViewCreated installs a page-finished
 * hook and a status observer, then asks for the status once. A PENDING answer loads the provider's
 * page once, and each finished page load asks again. The first other status shows the matching
 * HTML and sets finished, which stops the re-asking. The progress bar stays up only while the
 * status is PENDING and no page or error has been shown.
 */
package app.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.viewmodel2.DepositWithdrawViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import config.ConfigStore
import java.net.URL
import observers.observeResource

/**
 * The state of a Monri deposit (MonriDetailsFragment opens it once the payment is sent; TRANSACTION_ID is the payment). A
 * pending payment shows the provider's page (its redirectUrl, on the configuration's paymentHostUrl) and is asked for again
 * after each page load; a finished one shows SUCCESS_HTML (COMPLETED) or ERROR_HTML (any other end state).
 */
class MonriDepositStatus2Fragment : PaymentDialogFragment() {
    private val paymentViewModel: DepositWithdrawViewModel by viewModels()
    private lateinit var webView: WebView
    private lateinit var progress: ProgressBar
    /**
     * Keeps the provider page from loading again, since PENDING can come back after every page
     * load.
     */
    private var pageShown = false
    /**
     * Set by show; it also stops the result HTML's own page-finished callback from asking for the
     * status again.
     */
    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.dialog_monri_deposit_status, container, false)
        webView = view.findViewById<WebView>(AppR.id.web_view_status)!!
        progress = view.findViewById<ProgressBar>(AppR.id.progress)!!
        view.findViewById<Button>(AppR.id.button_close)!!.apply {
            text = getLocalizedString(R.string.lm_ok)
            setOnClickListener { dismiss() }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentId = arguments?.getString("TRANSACTION_ID").orEmpty()
        // Enabled for the provider's page.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Fires for every page the web view finishes, including navigation inside the
                // provider page, so the status is asked for again until an end state has been
                // shown.
                if (!finished) paymentViewModel.loadPayment(paymentId)
            }
        }
        observeResource(this, paymentViewModel.depositStatus, { payment ->
            val o = payment?.takeIf { it.isJsonObject }?.asJsonObject
            val status = o?.get("status")?.asString
            if (status != "PENDING") progress.visibility = View.GONE
            when (status) {
                "PENDING" -> o?.get("redirectUrl")?.asString?.takeIf { !pageShown }?.let { page ->
                    pageShown = true
                    progress.visibility = View.GONE
                    // The redirectUrl is resolved against paymentHostUrl: a relative path joins
                    // the host, while an absolute URL replaces it.
                    webView.loadUrl(URL(URL(ConfigStore.meridianConfig?.paymentHostUrl), page).toString())
                }
                "COMPLETED" -> show(arguments?.getString("SUCCESS_HTML"), status)
                else -> show(arguments?.getString("ERROR_HTML"), status)
            }
        }, { error ->
            progress.visibility = View.GONE
            // A failed request hides the spinner and leaves finished unset.
            showError(error)
        })
        // The first request; every later one comes from onPageFinished.
        paymentViewModel.loadPayment(paymentId)
    }

    private fun show(html: String?, status: String?) {
        finished = true
        // With no SUCCESS_HTML or ERROR_HTML argument, or an empty one, the bare status word is
        // shown instead.
        webView.loadDataWithBaseURL(null, html.takeUnless { it.isNullOrEmpty() } ?: status.orEmpty(), "text/html", "UTF-8", null)
    }
}
