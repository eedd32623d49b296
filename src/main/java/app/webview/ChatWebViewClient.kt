/*
 * One WebViewClient serves many screens: the integer type chosen at construction selects a branch
 * in each overridden callback, and owner is cast to the class that branch expects, such as the
 * chat window, the login, itsme and registration dialogs, a banner, the deposit dialog or the
 * read-more holders. Navigation callbacks read query parameters from the requested URL and turn
 * them into owner callbacks, dismissals, toasts or external intents. Page and error callbacks hide
 * progress views, inject CSS, start stream playback or report errors to listeners. The banner type
 * routes clicks through a shared helper singleton that is created the first time a banner click
 * needs it.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import app.banner.BannerWebView
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import com.livechatinc.inappchat.ChatStatusRunnable
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowViewImpl
import web.ShowHtmlUrlDialog
import app.deposit.MonriConfirmDialog
import donation.ReadMoreClickHandler
import casino.tabs.events.OpenLinkInExternalBrowser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppState as PushLogger
import app.registration2.AccessTokenResult
import app.registration2.ItsmeDialogFragment
import app.registration2.ItsmeErrorResult
import app.registration2.LoginDialogFragment
import app.registration2.SessionResult
import app.registration2.WebViewDialog
import responsys.PubWebRequestManager
import responsys.ResponsysHandleHelper
import evdenor.ResponsysStorage
import app.ui2.ReadMoreUrlHolder
import app.ui2.setVisible as visible
import app.ui2.ReadMoreUrlHolder as ReadMoreCallbackHolder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import app.webview.WebBridgeImpl

/**
 * owner is held as Any and cast inside each branch, so type and the owner's class must match; a
 * mismatch throws ClassCastException when that callback runs.
 */
class ChatWebViewClient(
    val owner: Any,
    val type: Int
) :
    WebViewClient() {

    fun handleUri(view: WebView?, uri: Uri): Boolean {
        // In this class only the CHAT branches call this method, and owner must be a
        // ChatWindowViewImpl.
        val chatWindow = owner as ChatWindowViewImpl
        val url = uri.toString()
        Log.i("ChatWindowView", "handle url: $url")
        // Facebook login pages stay inside the web view
        if (url.matches(Regex("https://.+facebook.+(/dialog/oauth\\?|/login\\.php\\?|/dialog/return/arbiter\\?).+"))) {
            return false
        }
        // The reference is cleared after removal, so later calls and onPageFinished see null and
        // skip this step.
        val popup = chatWindow.webViewPopup
        if (popup != null) {
            popup.visibility = View.GONE
            chatWindow.removeView(chatWindow.webViewPopup)
            chatWindow.webViewPopup = null
        }
        // view must not be null here. A load of the page the view was started with stays inside
        // the view whatever its host.
        if (url != view!!.originalUrl) {
            // A null host, as with an opaque URI such as mailto:, counts as outside the chat; the
            // pattern is searched with find(), so it may match any part of the host.
            val host = uri.host
            // links outside the chat hosts go to the listener or an external app
            if (host == null
                || !Pattern.compile("(secure-?(lc|dal|fra|)\\.(livechat|livechatinc)\\.com)").matcher(host).find()
            ) {
                val listener = chatWindow.chatWindowListener
                // An external app opens the uri only when no listener is set or the listener
                // returns false; a uri no app can view is logged and not opened.
                if (listener == null || !listener.handleUri(uri)) {
                    val intent = Intent("android.intent.action.VIEW", uri)
                    try {
                        chatWindow.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("ChatWindowView", "no activity for url: $url", e)
                    }
                }
                // true even when no activity was found, so the web view never loads such a link
                // itself.
                return true
            }
        }
        return false
    }

    /**
     * Runs when a page load ends. Most branches hide the owner's progress view; LIVE_STREAM, CHAT
     * and WEB_VIEW_BANNER do their own work instead.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        when (type) {
            LIVE_STREAM -> {
                val streamWebHolder = (owner as WebBridgeImpl)
                // view must not be null. The injected style removes margins, padding and scrolling
                // so the stream fills the view without scrollbars.
                view!!.evaluateJavascript(
                    "javascript:(function() {\n" +
                            "    var style = document.createElement('style');\n" +
                            "    style.innerHTML = 'body, html { margin: 0 !important; padding: 0 !important; overflow: hidden; }';\n" +
                            "    document.head.appendChild(style);\n" +
                            "})()", null
                )
                Log.d(streamWebHolder.TAG, "playStreamOnInit(): ")
                // Playback starts only if stream JSON was stored before the page finished. The
                // JSON is pasted into the script as is, so it must be a valid JavaScript
                // expression, and the call goes to the holder's webView rather than to the view
                // passed in.
                streamWebHolder.streamObjJson?.let { playStreamObj ->
                    Log.d(streamWebHolder.TAG, "playStreamObj(String streamObjJson): ")
                    streamWebHolder.streamObjJson = playStreamObj
                    streamWebHolder.webView?.evaluateJavascript(
                        "playStreamObj($playStreamObj)",
                        null
                    )
                }
            }

            LOGIN_DIALOG -> {
                // INVISIBLE keeps the progress view's layout space, while the deep-link branch
                // below uses GONE and frees it.
                super.onPageFinished(view, url)
                (owner as LoginDialogFragment).binding.progress?.visibility = View.INVISIBLE
            }

            ITSME_DIALOG -> {
                super.onPageFinished(view, url)
                (owner as ItsmeDialogFragment).binding.progress?.visibility = View.INVISIBLE
            }

            REGISTRATION -> {
                super.onPageFinished(view, url)
                (owner as WebViewDialog).binding.progress.visibility = View.INVISIBLE
            }
            WEB_VIEW_DEEP_LINK -> {
                super.onPageFinished(view, url)
                (owner as ShowHtmlUrlDialog).progress?.visibility = View.GONE
            }
            CHAT -> {
                val chatWindow = owner as ChatWindowViewImpl
                // url must not be null. The return page of the login flow closes the popup that
                // was opened for it, the same removal handleUri does.
                if (url!!.startsWith("https://www.facebook.com/dialog/return/arbiter")) {
                    val popup = chatWindow.webViewPopup
                    if (popup != null) {
                        popup.visibility = View.GONE
                        chatWindow.removeView(chatWindow.webViewPopup)
                        chatWindow.webViewPopup = null
                    }
                }
                super.onPageFinished(view, url)
            }
            WEB_VIEW_BANNER -> {
                (owner as BannerWebView)?.let {
                    // The banner branch only logs and does not call super; the line is written
                    // only while the banner has an owner set.
                    if (it.owner != null) {
                        PushLogger.log(3, "PIOMBF onPageLoadFinished $url")
                    }
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Returning true stops the web view from loading the URL and false lets it load; each branch
     * turns the URL into owner callbacks before it decides.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        return when (type) {
            POPUP_BROWSER -> {
                // Always consumed. The flag is true only when target_id equals out, ignoring case:
                // ?target_id=OUT gives true, while ?target_id=in or no parameter gives false.
                val url = request.url.toString()
                (owner as CallbackFactory).onUrlClick.invoke(
                    url,
                    Uri.parse(url)?.let {
                        it?.queryParameterNames?.contains("target_id") == true && it?.getQueryParameter(
                            "target_id"
                        )
                            ?.lowercase() == "out".lowercase()
                    } ?: false
                )
                return true
            }
            LOGIN_DIALOG -> {
                // Every URL is still loaded. With notifyOnDismiss set, the first navigation closes
                // the dialog and shows the verified toast; otherwise blinkingSessionId and uuid,
                // each defaulting to an empty string, go to onDismissCallback before dismissal.
                // Any exception, including a null callback, is swallowed and the page loads on.
                var url = request.url.toString()
                (owner as LoginDialogFragment).run {
                    if (notifyOnDismiss) {
                        try {
                            Uri.parse(url).getQueryParameter("blinkingSessionId") ?: ""
                            Uri.parse(url).getQueryParameter("uuid") ?: ""
                            dismiss()
                            showCustomToast(
                                getLocalizedString(be.evvaria.meridianbet.common.R.string.successfully_verified_blinking_message),
                                isError = false
                            )
                        } catch (ex: Exception) {
                        }
                    } else {
                        try {
                            val blinkingSessionId =
                                Uri.parse(url).getQueryParameter("blinkingSessionId") ?: ""
                            val uuId = Uri.parse(url).getQueryParameter("uuid") ?: ""
                            onDismissCallback!!.invoke(SessionResult(blinkingSessionId, uuId))
                            dismiss()
                        } catch (ex: Exception) {
                        }
                    }
                }
                false
            }
            ITSME_DIALOG -> {
                // With notifyOnDismiss, an error parameter closes the dialog with a toast;
                // ?error=denied&error_description=x shows denied and x on two lines, and a missing
                // description prints as null. action=VERIFIED shows progress instead, any other
                // action closes with a toast, and neither parameter does nothing. Without
                // notifyOnDismiss, an error or an itsmeSessionId goes to onDismissCallback, the
                // session with an empty second field.
                var url = request.url.toString()
                (owner as ItsmeDialogFragment).run {
                    if (notifyOnDismiss) {
                        try {
                            val errorCode = Uri.parse(url).getQueryParameter("error")
                            val errorMessage =
                                Uri.parse(url).getQueryParameter("error_description")
                            if (errorCode != null) {
                                dismiss()
                                showCustomToast("$errorCode\n$errorMessage", isError = true)
                            } else {
                                val respMessage = Uri.parse(url).getQueryParameter("action")
                                respMessage?.let {
                                    if (respMessage == "VERIFIED") {
                                        binding.webView.visibility = View.INVISIBLE
                                        binding.progress.visible(true)
                                        val itsmeViewModel = viewModel
                                        // Token verification runs on the IO dispatcher in the view
                                        // model's scope, so it ends with the view model; this
                                        // branch leaves the dialog open.
                                        itsmeViewModel.viewModelScope.launch(Dispatchers.IO) {
                                            itsmeViewModel.verifyTokenSST()
                                        }
                                    } else {
                                        dismiss()
                                        showCustomToast(
                                            getLocalizedString(be.evvaria.meridianbet.common.R.string.itsme_error_verified),
                                            isError = false
                                        )
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    } else {
                        try {
                            val errorCode = Uri.parse(url).getQueryParameter("error")
                            val errorMessage =
                                Uri.parse(url).getQueryParameter("error_description")
                            if (errorCode != null) {
                                onDismissCallback!!.invoke(ItsmeErrorResult(errorCode, errorMessage))
                                dismiss()
                            } else {
                                val sessionId = Uri.parse(url).getQueryParameter("itsmeSessionId")
                                if (sessionId != null) {
                                    onDismissCallback!!.invoke(
                                        SessionResult(
                                            sessionId,
                                            ""
                                        )
                                    )
                                    dismiss()
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                false
            }
            REGISTRATION -> {
                // A non-empty access_token goes to the handler and closes the dialog; a URL
                // without it loads unchanged, and false is returned either way.
                val url = request.url.toString()
                (owner as WebViewDialog).run {
                    try {
                        val accessToken = Uri.parse(url).getQueryParameter("access_token")
                        if (!accessToken.isNullOrEmpty()) {
                            handler!!.invoke(AccessTokenResult(accessToken))
                            dismiss()
                        }
                    } catch (exception: Exception) {
                        // Any failure here, such as a null handler, shows this fixed toast text.
                        showCustomToast("Error while auth.", true)
                    }
                }
                false
            }
            WEB_VIEW_URL_HOLDER -> {
                // The readmore and readless addresses are matched with contains and load in the
                // view; any other URL is passed to onUrlClick and blocked.
                val webViewHolder = owner as ReadMoreUrlHolder
                if (!request.url.toString().contains("https://readmore.com") && !request.url
                        .toString().contains("https://readless.com")
                ) {
                    webViewHolder.onUrlClick.invoke(request.url.toString())
                    true
                } else {
                    false
                }
            }
            WEB_VIEW_DEEP_LINK -> {
                val fragment = (owner as ShowHtmlUrlDialog)
                if (request.url.toString() == "https://meridian.android.app/continue") {
                    fragment.onContinueCallback?.invoke(fragment.continueUrl.orEmpty())
                    fragment.dismiss()
                } else if (fragment.deepLinkEnabled && request.url.toString()
                        .contains(BuildConfigUtil.deepLinkHost)
                ) {
                    fragment.dismiss()
                } else {
                    if (request.url.toString().startsWith("http")) {
                        if (
                            Uri.parse(request.url.toString())?.let {
                                it.queryParameterNames?.contains("target_id") == true && it.getQueryParameter(
                                    "target_id"
                                )
                                    ?.lowercase() == "OUT".lowercase()
                            } == true
                        ) {
                            fragment.onExternalLinkCallback?.invoke(
                                OpenLinkInExternalBrowser(
                                    request.url.toString()
                                )
                            )
                            return true
                        }
                        return false
                    }

                    fragment.onExternalLinkCallback?.invoke(
                        OpenLinkInExternalBrowser(
                            request.url.toString()
                        )
                    )
                }
                true
            }
            CHAT -> {
                handleUri(
                    view,
                    request.url
                )
            }
            BLIC_WEB_VIEW -> {
                // The openmyapp link dismisses the dialog but returns false, so the web view still
                // receives it; only the continue address is blocked.
                if (request.url.toString() == "meridianapp://openmyapp") (owner as ShowHtmlUrlDialog).dismiss()
                if (request.url.toString() == "https://meridian.android.app/continue") {
                    (owner as ShowHtmlUrlDialog).dismiss()
                    true
                } else {
                    false
                }
            }
            READ_MORE_CALLBACK -> {
                // Same rule as WEB_VIEW_URL_HOLDER; ReadMoreCallbackHolder is an import alias of
                // the same ReadMoreUrlHolder type.
                val callbackHolder = owner as ReadMoreCallbackHolder
                if (!request.url.toString().contains("https://readmore.com") && !request.url
                        .toString().contains("https://readless.com")
                ) {
                    callbackHolder.onUrlClick.invoke(request.url.toString())
                    true
                } else {
                    false
                }
            }
            WEB_VIEW_BANNER -> {
                // The banner logic lives in the string overload below; a null URL returns false.
                val uri = request.url
                (uri != null && shouldOverrideUrlLoading(view, uri.toString()))
            }
            DEPOSIT -> {
                // A URL carrying response_code passes its value to showResult and still loads; for
                // example ?response_code=12 calls showResult with the string 12.
                val dialog = owner as MonriConfirmDialog
                val url = request.url.toString()
                val queryParameterNames = Uri.parse(url).queryParameterNames
                if (queryParameterNames != null && queryParameterNames.contains("response_code")) {
                    val uri = Uri.parse(request.url.toString())
                    val responseParameterNames = uri.queryParameterNames
                    if (responseParameterNames != null && responseParameterNames.contains("response_code")) {
                        dialog.showResult(uri.getQueryParameter("response_code"))
                    }
                }
                false
            }
            WIDGETS -> {
                (owner as ReadMoreClickHandler).run {
                    // Every URL is consumed: readmore calls readMoreHandler with true, readless
                    // with false, and anything else goes to urlHandler. readmore is checked first,
                    // so a URL containing both addresses counts as readmore.
                    when {
                        request.url.toString().contains("https://readmore.com") -> readMoreHandler.invoke(
                            true
                        )
                        request.url.toString().contains("https://readless.com") -> readMoreHandler.invoke(
                            false
                        )
                        else -> urlHandler.invoke(request.url.toString())
                    }
                }
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // For banners the starting URL is saved in data, which the string shouldOverrideUrlLoading
        // compares against to ignore a click on the page already shown; super is not called for
        // banners.
        when (type) {
            WEB_VIEW_BANNER -> {
                (owner as BannerWebView).run {
                    this.data = url
                    if (this.owner != null) {
                        PushLogger.log(3, "PIOMBF onPageLoadStarted $url")
                    }
                }
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * Newer overload with request and error objects; on API levels that call it, it fires for
     * subresources as well as the main frame.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (type) {
            POPUP_BROWSER -> {
                Log.d("f", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            WEB_VIEW_URL_HOLDER -> {
                Log.d("x", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            WEB_VIEW_DEEP_LINK -> {
                super.onReceivedError(view, request, error)
                (owner as ShowHtmlUrlDialog).progress?.visibility = View.GONE
            }
            CHAT -> {
                val chatWindow = owner as ChatWindowViewImpl
                val listener = chatWindow.chatWindowListener
                // error must not be null. handled is false when no listener is set; otherwise it
                // is the listener's own answer.
                val handled = listener != null && listener.onError(
                    ChatWindowErrorType.WebViewClient,
                    error!!.errorCode, "${error.description}"
                )
                // The status runnable is posted, so it runs on the view's thread after this
                // callback returns, with the handled flag from the listener. Super is not called: it
                // would hand a main-frame error to the legacy overload, which reports it again.
                chatWindow.post(ChatStatusRunnable(2, this, handled, error))
                Log.e(
                    "ChatWindow Widget",
                    "onReceivedError: " + error!!.errorCode + ": desc: " + error.description + " url: " + request!!.url
                )
            }
            READ_MORE_CALLBACK -> {
                Log.d("a", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            WEB_VIEW_BANNER -> {
                // error and request must not be null. The error is forwarded to the legacy
                // overload so both paths report through onWebError, and it is dropped when the url
                // or the description is null.
                val description = error!!.description
                val url = request!!.url
                if (url != null && description != null) {
                    onReceivedError(view, error.errorCode, url.toString(), description.toString())
                }
            }
            WIDGETS -> {
                Log.d("p", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        when (type) {
            WEB_VIEW_BANNER -> {
                // For banners the load is always cancelled and the listener, if any, gets the
                // primary error code and the error's text with no URL; other types call super,
                // which cancels by default.
                handler!!.cancel()
                val listener = (owner as BannerWebView).owner
                if (listener != null) {
                    listener.onWebError(error!!.primaryError, error.toString(), null)
                }
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Legacy overload. CHAT posts the same status runnable with the description and also calls
     * super; banners forward code, description and URL unchanged.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        when (type) {
            CHAT -> {
                val chatWindow = owner as ChatWindowViewImpl
                val listener = chatWindow.chatWindowListener
                val handled = listener != null && listener.onError(
                    ChatWindowErrorType.WebViewClient,
                    errorCode, description
                )
                chatWindow.post(ChatStatusRunnable(2, this, handled, description))
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.e(
                    "ChatWindow Widget",
                    "onReceivedError: " + errorCode + ": desc: " + description + " url: " + failingUrl
                )
            }
            WEB_VIEW_BANNER -> {
                val listener = (owner as BannerWebView).owner
                if (listener != null) {
                    listener.onWebError(errorCode, description, failingUrl)
                }
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Legacy string overload, also reached from the request overload for banners. CHAT delegates
     * to handleUri.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        when (type) {
            CHAT -> {
                return handleUri(view, Uri.parse(url))
            }
            WEB_VIEW_BANNER -> {
                val banner = owner as BannerWebView
                PushLogger.log(2, "PIOWebV sOUL u: $url")
                PushLogger.log(2, "PIOWebV sOUL cu: " + banner.data)
                // handled stays false for an empty URL, or one equal to data ignoring case, so the
                // web view loads it itself.
                var handled = false
                // a click on the url that is already loaded is not handled again
                if (!TextUtils.isEmpty(url) && (TextUtils.isEmpty(banner.data) || !banner.data.equals(url, ignoreCase = true))) {
                    val context = banner.context
                    // The helper singleton is built on the first banner click with a context,
                    // storage and listener list; later clicks reuse whatever instance exists.
                    if (ResponsysHandleHelper.instance == null) {
                        val newHelper = ResponsysHandleHelper()
                        newHelper.context = context
                        newHelper.storage = ResponsysStorage(context)
                        if (newHelper.listeners == null) {
                            newHelper.listeners = CopyOnWriteArrayList()
                        }
                        ResponsysHandleHelper.instance = newHelper
                    }
                    val rhh = ResponsysHandleHelper.instance!!

                    // The labelled run block gives early exits: each return@resolveUrl skips the
                    // remaining steps but still reaches the banner dismissal below.
                    run resolveUrl@{
                        if (TextUtils.isEmpty(url)) {
                            PushLogger.log(2, "PIORHH fDFWU Url is empty")
                            return@resolveUrl
                        }
                        val uri = Uri.parse(url)
                        if (uri != null) {
                            val scheme = uri.scheme
                            PushLogger.log(2, "PIORHH iCU uri: $uri, scheme: $scheme")
                            if (!TextUtils.isEmpty(scheme) && !"http".equals(scheme, ignoreCase = true)
                                && !"https".equals(scheme, ignoreCase = true)
                            ) { // the url is used as deeplink
                                PushLogger.log(2, "PIORHH fDUFW custom uri: $url")
                                if (rhh.hasPending()) {
                                    // a pending push notification handles it
                                    rhh.resolvePending(true)
                                    return@resolveUrl
                                }
                                rhh.openUrl(url)
                                return@resolveUrl
                            }
                        }
                        // url is a web address
                        PushLogger.log(2, "PIORHH fDUFW non-custom uri: $url")
                        val helperContext = rhh.context
                        val pageUri = Uri.parse(url)
                        PushLogger.log(2, "PIORHH iPWU url: $url")
                        if (pageUri != null) {
                            val path = pageUri.path
                            PushLogger.log(2, "PIORHH iPWU url path: $path")
                            if (!TextUtils.isEmpty(path)
                                && ("/pub/pacc".equals(path, ignoreCase = true) || "/pub/pcc".equals(path, ignoreCase = true))
                            ) {
                                PushLogger.log(2, "PIORHH fDFWU Resolving pub-web url: $url")
                                val requestManager = PubWebRequestManager.getInstance(helperContext)
                                if (requestManager.listeners == null) {
                                    requestManager.listeners = CopyOnWriteArrayList()
                                }
                                // The contains check keeps the helper from being added to the
                                // listener list again on later clicks.
                                if (!requestManager.listeners.contains(rhh)) {
                                    requestManager.listeners.add(rhh)
                                }
                                val pubWebRequest = PubWebRequestManager.getInstance(helperContext)
                                // Request settings travel as string keys; every such request
                                // carries the fixed user agent and JSON accept and content-type
                                // headers.
                                val map = HashMap<String, String>()
                                map["httpUserAgent"] =
                                    "Mozilla/5.0 (Linux; Android 13; Pixel 7 Pro) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.6045.134 Mobile Safari/537.36"
                                map["httpRequestUrl"] = url!!
                                map["httpRequestHeaderAccept"] = "application/json"
                                map["httpRequestContentType"] = "application/json"
                                map["httpRequestType"] = "GET"
                                pubWebRequest.sendRequest(map)
                                return@resolveUrl
                            }
                        }
                        PushLogger.log(2, "PIORHH fDFWU $url is not a Responsys pub-web Url")
                        // Same pending-first rule as for custom links, but on this path
                        // resolvePending receives false.
                        if (rhh.hasPending()) {
                            // a pending push notification handles it
                            rhh.resolvePending(false)
                        } else {
                            // other links, including deep links
                            rhh.openUrl(url)
                        }
                    }
                    // The banner is dismissed after each handled click, whichever exit resolveUrl
                    // took.
                    val listener = banner.owner
                    if (listener != null) {
                        PushLogger.log(3, "PIOMBF onItemClick $url")
                        listener.dismissBanner()
                    }
                    // true stops the web view from loading the URL itself.
                    handled = true
                }

                return handled
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Values for type, each naming the screen whose branch the callbacks take; any other value
     * falls back to the default WebViewClient behaviour in each override.
     */
    companion object {
        const val LIVE_STREAM = 0
        const val POPUP_BROWSER = 1
        const val LOGIN_DIALOG = 2
        const val ITSME_DIALOG = 3
        const val REGISTRATION = 4
        const val WEB_VIEW_URL_HOLDER = 5
        const val WEB_VIEW_DEEP_LINK = 6
        const val CHAT = 7
        const val BLIC_WEB_VIEW = 8
        const val READ_MORE_CALLBACK = 9
        const val WEB_VIEW_BANNER = 10
        const val DEPOSIT = 11
        const val WIDGETS = 12
    }
}
