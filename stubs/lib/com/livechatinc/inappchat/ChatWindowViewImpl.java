// Stand-in for the LiveChat in-app chat SDK (not served by any registry): its chat window view, a plain FrameLayout.
package com.livechatinc.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The LiveChat in-app chat window (the LiveChat SDK's view, which no registry serves): a
 * FrameLayout that hosts the chat's WebView. activity_main.xml holds it as embedded_chat_window,
 * and ActivityMainBinding binds it.
 */
public class ChatWindowViewImpl extends FrameLayout {

    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
