/*
 * Shows a login web page inside a dialog with a close button and a progress indicator. The page
 * address is kept in url, which must be set before the view is built and is carried across
 * recreation through the saved-state bundle. On view creation the web view is wiped, configured
 * and given the login-dialog clients before the page is loaded, and camera permission is requested
 * if not yet granted. Dismissal can report back through a callback when notifyOnDismiss is set.
 */
package app.registration2

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import app.ui2.DialogUtils
import app.ui2.ViewUtils
import app.viewbinding.HeaderItemBinding
import app.viewmodel2.ItsmeViewModel
import app.webview.ChatWebViewClient
import app.registration2.Empty as DialogDismissed
import be.evvaria.meridianbet.common.R

class LoginDialogFragment: InjectedFragmentB() {
    private val loginViewModel: ItsmeViewModel by viewModels()
    lateinit var url: String
    lateinit var binding: HeaderItemBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_login)
        // A url saved before recreation is restored here, ahead of onViewCreated, which reads it.
        savedInstanceState?.getString("url")?.let { url = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard keeps an unset url from throwing UninitializedPropertyAccessException while
        // the state is being saved.
        if (::url.isInitialized) outState.putString("url", url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HeaderItemBinding.inflate(inflater, container)
        return binding.root
    }

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * Must be assigned whenever notifyOnDismiss is true, because onDismiss calls it and an unset
     * lateinit throws.
     */
    lateinit var onDismissCallback: (Any?) -> Unit
    /**
     * Whether [onDismissCallback] is invoked when the dialog is dismissed.
     */
    var notifyOnDismiss: Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        if (notifyOnDismiss) {
            // The callback runs before the superclass handles the dismissal.
            onDismissCallback.invoke(DialogDismissed.INSTANCE)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        ViewUtils.setVisible(binding.progress, true)

        // Cache and history are wiped on every view creation, so a new showing doesn't reuse pages
        // or back navigation from an earlier one.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()

        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            // File access stays on, but pages loaded from file URLs may not read other files or
            // other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setNeedInitialFocus(true)
        }
        binding.webView.webViewClient = ChatWebViewClient(this@LoginDialogFragment, ChatWebViewClient.LOGIN_DIALOG)
        binding.webView.webChromeClient = DialogWebChromeClient(this@LoginDialogFragment)
        // url must already be set by this point, since reading an unset lateinit throws.
        if (url.isNullOrEmpty().not()) {
            binding.webView.loadUrl(url)
        }
        if (url.isNotEmpty()) {
            if (url.isNullOrEmpty().not()) {
                binding.webView.loadUrl(url)
            }
        }

        if (DialogUtils.isCameraPermissionGranted(this@LoginDialogFragment)
                .not()
        ) activity?.let {
            // The request goes through the host activity, so the grant result is delivered to the
            // activity's callback rather than to this fragment's.
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 88)
        }
    }
}
