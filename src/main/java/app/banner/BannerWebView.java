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
    public Listener owner;

    /** What the banner's web client reports to: the banner fragment (BannerModalFragment). */
    public interface Listener {
        void onWebError(int errCode, String description, String url);

        void dismissBanner();
    }
    
    public BannerWebView(Context context) {
        super(context);
        
    }
}
