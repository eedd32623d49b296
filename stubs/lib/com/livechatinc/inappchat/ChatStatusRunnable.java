// Stand-in for the LiveChat in-app chat SDK (not served by any registry): the window's reaction to a page error.
package com.livechatinc.inappchat;

import android.util.Log;

/**
 * Posted on the chat window after a page error ({@code kind} 1: console, 2: web client): an error
 * the listener did not handle is logged (the SDK's own error view is not rebuilt).
 */
public final class ChatStatusRunnable implements Runnable {
    private final int kind;
    private final Object source;
    private final boolean handled;
    private final Object detail;

    public ChatStatusRunnable(int kind, Object source, boolean handled, Object detail) {
        this.kind = kind;
        this.source = source;
        this.handled = handled;
        this.detail = detail;
    }

    @Override
    public void run() {
        if (!handled) {
            Log.w("ChatWindowView", "chat error (" + (kind == 1 ? "console" : "web") + "): " + detail);
        }
    }
}
