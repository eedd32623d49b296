package app.banner;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView that carries a back-reference to its owning fragment, so clients can report errors
 * through it.
 */
public final class BannerWebView extends WebView {
    public String data;
    public Context context;
    public BannerModalFragment owner;
    
    public BannerWebView(Context context) {
        super(context);
        
    }
}
