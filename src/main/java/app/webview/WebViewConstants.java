/*
 * Mode value that WebBridgeImpl.init passes to each ModeWebViewClient it installs.
 */
package app.webview;

public final class WebViewConstants {
    public static final int DEFAULT_MODE = 0;
}
