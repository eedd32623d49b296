/*
 * WebViewClient whose behaviour is chosen by the mode given at construction. In modes 1 to 3 the
 * WebView keeps every URL load itself. Mode 0 skips the base onPageFinished. Modes 1 and 2 log
 * load errors under tags "f" and "g" before the default handling.
 */
package app.webview;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ModeWebViewClient extends WebViewClient {
    // Selects which variant of the callbacks below this client uses
    public final int mode;

    public ModeWebViewClient(int mode) {
        this.mode = mode;
    }

    private void logPageEvent(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1:
                // Returning false lets the WebView load the requested URL itself instead of
                // handing it elsewhere.
                return false;
            case 2:
                return false;
            case 3:
                return false;
            default:
                // Mode 0 and any value outside 1 to 3 fall back to the base decision.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                // Mode 0, the DEFAULT_MODE, returns without calling the base method.
                break;
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 1:
                Log.d("f", "onReceivedError: " + error);
                super.onReceivedError(view, request, error);
                break;
            case 2:
                Log.d("g", "onReceivedError: " + error);
                super.onReceivedError(view, request, error);
                break;
            // Every other mode, including 0, only runs the base handler.
            default:
                super.onReceivedError(view, request, error);
        }
    }
}
