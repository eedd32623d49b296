/*
 * Exposes four JavaScript-callable methods to a WebView page. Each call is forwarded to the host
 * callback, tagged with its own method name. The forwarding is posted to the main thread because
 * JavaScript interface calls arrive on a WebView background thread.
 */
package app.ui.verification;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function2;

public final class UnicoJsBridge {
    public final Function2<String, String, ?> host;
    public final Handler mainHandler;

    public UnicoJsBridge(Function2<String, String, ?> multiLambda) {
        this.host = multiLambda;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void dispatchToMain(String str, String str2) {
        // A null message becomes the literal string "null", so the host's second argument is never
        // null.
        String str3 = str2 == null ? "null" : str2;
        this.mainHandler.post(() -> this.host.invoke(str, str3));
    }

    @JavascriptInterface
    public final void onJwt(String message) {
        dispatchToMain("onJwt", message);
    }

    @JavascriptInterface
    public final void onNewProcess(String message) {
        dispatchToMain("onNewProcess", message);
    }

    @JavascriptInterface
    public final void onNewStatus(String message) {
        dispatchToMain("onNewStatus", message);
    }

    @JavascriptInterface
    public final void onNewUnicoToken(String message) {
        dispatchToMain("onNewUnicoToken", message);
    }
}
