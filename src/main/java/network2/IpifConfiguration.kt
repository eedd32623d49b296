package network2

import android.net.Uri

/**
 * The app's IPification (mobile identity check) settings, set once by MeridianApp at start from
 * MeridianConfig: environment (1 = stage, 2 = production), the coverage and authorization
 * endpoints, the redirect URI and the client id.
 */
class IpifConfiguration private constructor() {
    var environment: Int = 2
    var coverageUrl: Uri? = null
    var authorizationUrl: Uri? = null
    var redirectUri: Uri? = null
    var clientId: String = ""

    companion object {
        @JvmStatic
        val instance = IpifConfiguration()
    }
}
