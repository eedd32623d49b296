package web

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import casino.tabs.events.OpenLinkInExternalBrowser

/**
 * The in-app web dialog (tag "ShowHtmlUrlDialog"): loads [url] (posting [params] as a form when
 * there are any) or shows [htmlContent]. [showTitle] shows [title] above the page, [isCloseable]
 * a close button; [isDismissible] lets back/outside taps close it. [callback] is told when the
 * dialog goes away, [eventHandler] gets the links the page opens that a web view can't load
 * (tel:, mailto:, intent:, market: ...). The views are built in code.
 */
class ShowHtmlUrlDialog : DialogFragment() {

    var url: String? = null
    var htmlContent: String? = null
    var isDismissible: Boolean = true
    var showTitle: Boolean = false
    var isCloseable: Boolean = false
    var callback: ((Any?) -> Any?)? = null
    var title: String? = null
    var params: HashMap<String, String>? = null
    var eventHandler: ((Any) -> Any?)? = null

    // The deposit form's names (PaymentFragmentCallback kind 0): the page, the close button, the dismiss button, the form
    // fields, the link handler; and an action button under the page and the page's progress bar.
    var paymentUrl: String?
        get() = url
        set(value) { url = value }
    var showCloseOnClick: Boolean
        get() = isCloseable
        set(value) { isCloseable = value }
    var showDismissButton: Boolean
        get() = showClose
        set(value) { showClose = value }
    var additionalParams: HashMap<String, String>?
        get() = params
        set(value) { params = value }
    var onCloseClick: ((Any) -> Any?)?
        get() = eventHandler
        set(value) { eventHandler = value }
    /** Whether the page's progress bar shows while it loads. */
    var showProgress: Boolean = true
    /** The action button's text and click; no page of the app shows one (the only caller sets none). */
    var actionButtonText: String? = null
    var onActionButtonClick: ((Any?) -> Any?)? = null
    /** HomeFragment's form: [postData] is posted to [url] when [isPost]; [headers] go with a plain load. */
    var isPost: Boolean = false
    var postData: String? = null
    var headers: HashMap<String, String>? = null
    var showClose: Boolean = false
    /** False leaves the window at the dialog's own size. */
    var isFullScreen: Boolean = true
    /** Reaching this page closes the dialog. */
    var successUrl: String? = null
    /** Gets the links the page opens that a web view can't load, like [eventHandler]. */
    var onExternalUrl: ((String) -> Unit)? = null
    /** ChatWebViewClient (WEB_VIEW_DEEP_LINK): the continue marker page hands [continueUrl] to [onContinueCallback]. */
    var continueUrl: String? = null
    var onContinueCallback: ((String) -> Unit)? = null
    /** ChatWebViewClient: with [deepLinkEnabled] a link to the app's deep-link host closes the dialog. */
    var deepLinkEnabled: Boolean = false
    /** ChatWebViewClient: gets the links for the external browser as OpenLinkInExternalBrowser events. */
    var onExternalLinkCallback: ((Any) -> Unit)? = null
    /** Shown while the page loads. */
    var progress: ProgressBar? = null

    lateinit var webView: WebView

    /**
     * LeftMenuFragment's set-up: [url] with [eventHandlers] as its form fields (GUESS: the dialog's
     * only map), and the links the page can't load handed to [widgetEventHandler] as
     * OpenLinkInExternalBrowser events (as the deep-link web client hands them on).
     */
    fun setupDialog(url: String?, eventHandlers: HashMap<String, String>, widgetEventHandler: (Any) -> Any?) {
        this.url = url
        params = eventHandlers
        eventHandler = { link -> widgetEventHandler(OpenLinkInExternalBrowser(link as String)) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = isDismissible
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (showTitle || isCloseable || showClose) {
            val header = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            header.addView(TextView(context).apply {
                text = if (showTitle) title ?: "" else ""
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (isCloseable || showClose) {
                header.addView(ImageView(context).apply {
                    setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                    setOnClickListener { dismiss() }
                })
            }
            root.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val link = request.url
                if (successUrl != null && link.toString().startsWith(successUrl!!)) {
                    dismiss()
                    return true
                }
                if (link.scheme == "http" || link.scheme == "https") return false
                eventHandler?.invoke(link.toString())
                onExternalUrl?.invoke(link.toString())
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progress?.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                progress?.visibility = View.GONE
            }
        }
        progress = ProgressBar(context).apply { visibility = if (showProgress) View.VISIBLE else View.GONE }
        root.addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
        root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val html = htmlContent
        val link = url
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else if (link != null) {
            val form = params
            val postBody = postData
            if (isPost && postBody != null) {
                webView.postUrl(link, postBody.toByteArray())
            } else if (form.isNullOrEmpty()) {
                webView.loadUrl(link, headers.orEmpty())
            } else {
                val body = form.entries.joinToString("&") { (key, value) -> "${Uri.encode(key)}=${Uri.encode(value)}" }
                webView.postUrl(link, body.toByteArray())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen) dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke(null)
    }

    companion object {
        /** Opens [url] (or shows [html]) over [activity]; a payment page closes only by its close button. */
        fun show(activity: FragmentActivity, url: String? = null, html: String? = null, isPayment: Boolean = false) {
            ShowHtmlUrlDialog().apply {
                this.url = url
                htmlContent = html
                isDismissible = !isPayment
                isCloseable = true
            }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
        }
    }
}
