package app.registration2

/*
 * What the itsme / Blinking / registration web pages hand back through ChatWebViewClient to the
 * dialog's onDismissCallback / handler (MarkerBase results, beside Empty).
 */

/** The external session that the page finished: itsmeSessionId, or blinkingSessionId with its uuid. */
data class SessionResult(val sessionId: String, val uuid: String) : MarkerBase()

/** The page's error and error_description query parameters. */
data class ItsmeErrorResult(val errorCode: String, val errorMessage: String?) : MarkerBase()

/** The access_token the registration page redirected with. */
data class AccessTokenResult(val accessToken: String) : MarkerBase()
