// Stand-in for the LiveChat in-app chat SDK (not served by any registry): its chat window view, a plain FrameLayout.
package com.livechatinc.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The LiveChat in-app chat window (the LiveChat SDK's view, which no registry serves): a
 * FrameLayout that hosts the chat's WebView. activity_main.xml holds it as embedded_chat_window,
 * and ActivityMainBinding binds it.
 */
public class ChatWindowViewImpl extends FrameLayout {
    /** The request code of the chat's file picker. */
    public static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    /** A page's popup window, laid over the chat while it is open. */
    public WebView webViewPopup;
    /** The app's listener; null until the app sets one. */
    public ChatWindowEventsListener chatWindowListener;
    /** The web page's pending file-chooser answer. */
    public ValueCallback fileChooserCallback;

    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
