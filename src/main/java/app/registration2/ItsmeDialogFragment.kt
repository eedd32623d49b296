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
import be.evvaria.meridianbet.common.R
import observing.observeEvent

/**
 * Full-screen itsme web dialog (the twin of LoginDialogFragment, which serves Blinking); url must
 * be assigned before the view is created. ChatWebViewClient (ITSME_DIALOG) reads the redirect:
 * it either reports the result to onDismissCallback or, with notifyOnDismiss, verifies the token
 * through viewModel, whose result VerifyCallback shows.
 */
class ItsmeDialogFragment : InjectedFragmentC() {
    val viewModel: ItsmeViewModel by viewModels()
    lateinit var url: String
    lateinit var binding: HeaderItemBinding

    /** Told the outcome (an Empty marker when the dialog is dismissed with notifyOnDismiss). */
    var onDismissCallback: ((Any?) -> Unit)? = null

    /** Whether [onDismissCallback] is invoked when the dialog is dismissed. */
    var notifyOnDismiss: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_login)
        savedInstanceState?.getString("url")?.let { url = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::url.isInitialized) outState.putString("url", url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderItemBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (notifyOnDismiss) {
            onDismissCallback?.invoke(Empty.INSTANCE)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }
        ViewUtils.setVisible(binding.progress, true)

        viewLifecycleOwner.observeEvent(viewModel.itsmeVerification, { VerifyCallback(this, 0).invoke(it) }, { VerifyCallback(this, 1).invoke(it) })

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
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setNeedInitialFocus(true)
        }
        binding.webView.webViewClient = ChatWebViewClient(this, ChatWebViewClient.ITSME_DIALOG)
        binding.webView.webChromeClient = DialogWebChromeClient(this)
        if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }

        // The itsme page may ask for the camera; 88 is the request code LoginDialogFragment uses too.
        if (DialogUtils.isCameraPermissionGranted(this).not()) activity?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 88)
        }
    }
}
