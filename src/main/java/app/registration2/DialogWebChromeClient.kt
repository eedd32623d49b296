package app.registration2

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.dialogs.BaseActivity

/**
 * The chrome client of the log-in and itsme web dialogs (ChatWebChromeClient kinds 0 and 1; that
 * merged class also holds the chat and banner clients, whose classes are not in the build): the
 * page's permission requests are granted to the origin of the url the dialog opened and refused to
 * any other page, and a file it asks for is picked through the host activity's file chooser.
 */
class DialogWebChromeClient(private val fragment: Fragment) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        ChatWebChromeClient.grantToDialogPage(request, (fragment as? LoginDialogFragment)?.url ?: (fragment as? ItsmeDialogFragment)?.url)
    }

    override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>, params: FileChooserParams?): Boolean =
        (fragment.activity as? BaseActivity)?.showFileChooserForChat(callback) ?: false
}
