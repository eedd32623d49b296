/*
 * Hosts a WebView that loads a URL built from the static unicoData, with JavaScript, DOM storage
 * and content and file access enabled, and exposes a bridge to page scripts under the name
 * "AndroidApp". The permission launcher, the file launcher and the two public fields are @JvmField
 * members, so the chrome client and bridge that are given this activity can reach them. A file
 * chooser round trip stores its callback in filePathCallback and may point the camera at a URI
 * from createImageUri. fileLauncher then returns the chosen URI, or cameraImageUri, to the page.
 */
package be.evvaria.meridianbet.shared.ui.view.user.unico

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import bridge.UnicoBridgeListener
import app.ui.verification.UnicoHiltActivity
import app.ui.verification.UnicoJsBridge
import app.ui.verification.UnicoWebChromeClient
import viewbinding.FragmentUnicoFlowBinding

class UnicoActivity : UnicoHiltActivity() {

    lateinit var binding: FragmentUnicoFlowBinding
    /**
     * Pending chooser callback; fileLauncher answers it exactly once and then clears it.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used as the result only when the returned Intent carries no data URI, which is the case for
     * a photo written to a preset output URI.
     */
    @JvmField var cameraImageUri: Uri? = null

    companion object {
        /**
         * Static, so it must be set before the activity is created; it is read once in onCreate,
         * and null leaves the WebView blank.
         */
        @JvmField var unicoData: UnicoDataForSdkUI? = null

        @JvmStatic
        fun createImageUri(activity: UnicoActivity): Uri {
            // Names are only unique to the second, so two calls within one second resolve to the
            // same file and URI.
            val timeStamp = java.text.SimpleDateFormat(
                "yyyyMMdd_HHmmss", java.util.Locale.US
            ).format(java.util.Date())
            // The file lives under cacheDir/images; FileProvider throws IllegalArgumentException
            // if its configured paths do not cover this directory.
            val imageDir = java.io.File(activity.cacheDir, "images").apply { mkdirs() }
            val imageFile = java.io.File(imageDir, "IMG_$timeStamp.jpg")
            val authority = "${activity.packageName}.fileprovider"

            return try {
                androidx.core.content.FileProvider.getUriForFile(activity, authority, imageFile)
            } catch (e: IllegalArgumentException) {
                android.util.Log.e("UnicoActivity", "FileProvider.getUriForFile failed. Check provider authority in manifest.", e)
                // Rethrown after logging so the caller still sees the failure.
                throw e
            }
        }
    }

    // Camera (and microphone) permissions the page asks for (UnicoWebChromeClient.onPermissionRequest)
    @JvmField val captureLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    // File picker launcher: the chooser UnicoWebChromeClient builds (a picked file, or the photo taken into cameraImageUri)
    @JvmField val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uris = if (result.resultCode != RESULT_OK) null else result.data?.data?.let { listOf(it) } ?: listOfNotNull(cameraImageUri)
            // A cancelled result sends null, and an OK result sends the picked URI, else
            // cameraImageUri; an empty list becomes null, which the page treats as no file.
            filePathCallback?.onReceiveValue(uris?.takeIf { it.isNotEmpty() }?.toTypedArray())
            filePathCallback = null
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentUnicoFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clear cache and history before loading
        binding.webView.clearCache(true)
        // The cache is cleared including disk files, so every launch fetches the flow fresh.
        binding.webView.clearHistory()
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webView.apply {
            // Enable JavaScript
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // Content and file access
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = true

            // Add WebChromeClient
            webChromeClient = UnicoWebChromeClient(this@UnicoActivity)

            // Add JavaScript bridge
            addJavascriptInterface(
                UnicoJsBridge(UnicoBridgeListener(this@UnicoActivity)),
                "AndroidApp"
            )
        }

        unicoData?.let { data ->
            val url = data.buildUnicoUrl()
            binding.webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        (binding.webView.parent as? FrameLayout)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }
}
