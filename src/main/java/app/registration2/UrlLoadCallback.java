package app.registration2;

import android.webkit.WebView;

import validation.errors.RequestError;

import kotlin.jvm.functions.Function1;

import app.viewmodel2.ItsmeViewModel;
import resource.Resource;
import result.Success;
import kotlin.Unit;

/**
 * One class serves two callbacks for WebViewDialog, chosen by callbackType. Type 0 expects a
 * String argument; every other value expects an RequestError.
 */
public final class UrlLoadCallback implements Function1 {

    public final int callbackType;
    public final WebViewDialog owner;


    public UrlLoadCallback(WebViewDialog webViewDialog, int callbackType) {
        this.callbackType = callbackType;
        this.owner = webViewDialog;
    }

    /**
     * Cases: 0 = url string callback, any other = ApiError callback
     */
    @Override
    public final Object invoke(Object argument) {
        WebViewDialog webViewDialog;
        switch (callbackType) {
            case 0:
                String str = (String) argument;
                // A null url does nothing, with no load and no state post. An empty url skips
                // loading but still posts success, so the page state advances.
                if (str != null) {
                    webViewDialog = owner;
                    if (str.length() != 0) {
                        WebView webView = webViewDialog.binding.webView;
                        webView.loadUrl(str);
                    }
                    webViewDialog.getViewModel().getError()
                            .postValue(new Resource(new Success(null, false)));
                }
                break;
            // Any non-zero type casts the argument to RequestError. Passing another type throws
            // ClassCastException.
            default:
                RequestError apiError = (RequestError) argument;
                webViewDialog = owner;
                webViewDialog.showError(apiError);
                break;
        }
        return Unit.INSTANCE;
    }
}
