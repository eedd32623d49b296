package app.ui.verification;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.database.queries.MultiLambda;
import dispatch.DispatchRunnable;

public final class UnicoJsBridge {
    public final MultiLambda host;
    public final Handler mainHandler;

    public UnicoJsBridge(MultiLambda multiLambda) {
        this.host = multiLambda;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void dispatchToMain(String str, String str2) {
        String str3 = str2 == null ? "null" : str2;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, str, str3, 5);
        this.mainHandler.post(dispatchRunnable);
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
