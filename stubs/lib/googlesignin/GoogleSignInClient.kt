// Stand-in for the Google sign-in client (play-services-auth's GoogleSignInClient, which the play-services-auth in the build no
// longer holds): a sign-in service is not rebuilt. It keeps the screen's activity; no Google account is ever signed in on it.
package googlesignin

import android.app.Activity

class GoogleSignInClient(val activity: Activity?) {
    /** The one-time server code of the Google account signed in on this device: none, as nobody signs in here. */
    fun serverAuthCode(): String? = null
}
