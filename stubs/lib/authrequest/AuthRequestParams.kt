// Stand-in for the IPification mobile identity SDK (no registry serves it; R8 left its classes under invented
// names): the parameters of one authorization request.
package authrequest

import android.net.Uri

class AuthRequestParams {
    var active: Boolean = false
    var connectTimeout: Long = 0L
    var readTimeout: Long = 0L
    var flowType: Int = 0
    var endpoint: Uri? = null
    var queryParams: HashMap<String, String>? = null
    var extraData: Any? = null
    var clientId: String = ""
    var redirectUri: Uri? = null
    var responseType: String? = null
    var extraOptions: Any? = null
    var scope: String? = null
}
