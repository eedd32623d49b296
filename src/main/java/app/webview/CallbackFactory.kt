package app.webview

/**
 * The popup browser's link handler (ChatWebViewClient POPUP_BROWSER): every link the page follows
 * goes to [onUrlClick] with the url and whether the link asks for the external browser
 * (target_id=out), instead of loading in the popup.
 */
class CallbackFactory(val onUrlClick: (String, Boolean) -> Unit)
