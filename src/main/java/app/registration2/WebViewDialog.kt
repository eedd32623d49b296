/*
 * A title-less dialog hosting a WebView, which is configured and given its client in
 * onViewCreated. Meanwhile an ItsmeViewModel scoped to this fragment loads the office list on
 * Dispatchers.IO. The progress spinner is switched on at the end of setup and is hidden by a
 * callback observing the view model's error. The close button and the dismissDialog override both
 * end in dismiss.
 */
package app.registration2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.observers.observe
import app.core.util.visible as show
import app.viewbinding.HeaderItemBinding as WebViewLayoutBinding
import app.viewmodel2.ItsmeViewModel
import app.webview.ChatWebViewClient
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewDialog : InjectedFragmentE() {
    val viewModel: ItsmeViewModel by viewModels()

    lateinit var binding: WebViewLayoutBinding
    var handler: ((Any?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is done in onCreate because a DialogFragment's style must be set before its dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewLayoutBinding.inflate(inflater, container)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Cache and history are wiped before any page loads, so each opening starts without
            // earlier web state.
            webView.clearCache(true)
            webView.clearHistory()
            // Overview mode with a wide viewport fits the page to the dialog's width, and
            // SINGLE_COLUMN lays content out in one column.
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.javaScriptEnabled = true
            webView.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.builtInZoomControls = true
            webView.settings.javaScriptCanOpenWindowsAutomatically =
                true
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView.settings.databaseEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.setNeedInitialFocus(true)
            webView.webViewClient = ChatWebViewClient(this@WebViewDialog, ChatWebViewClient.REGISTRATION)
            // observe gets two callbacks for viewModel.error: one hides the spinner, the other
            // calls dismissDialog and so closes the dialog.
            observe(viewModel.error, { progress.show(false) }, { dismissDialog() })
            // The fetch runs in viewModelScope on the IO dispatcher, so it is tied to the view
            // model's lifetime rather than the view's.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getOfficeList() }
            closeButton.setOnClickListener { dismiss() }
            // The spinner is turned on last, after the observer and the fetch are in place. In
            // this code only the error callback turns it off.
            progress.show(true)
        }
    }

    override fun dismissDialog() {
        dismiss()
    }
}
