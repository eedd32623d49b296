package cookie

/** What the cookie consent widget (AcceptCookieWidget) reports: its confirm-and-close button was tapped. */
sealed class CookieWidgetEvent {
    object OnDismiss : CookieWidgetEvent()
}
