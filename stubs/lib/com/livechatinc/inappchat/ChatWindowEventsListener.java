// Stand-in for the LiveChat in-app chat SDK (not served by any registry): what the app is told by the chat window.
package com.livechatinc.inappchat;

import android.content.Intent;
import android.net.Uri;

/** The chat window's listener: errors, links, and the permission and file-picker requests it cannot serve itself. */
public interface ChatWindowEventsListener {
    /** True when the app handled the error itself (the window then shows none). */
    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    /** True when the app opened the link itself. */
    boolean handleUri(Uri uri);

    void onRequestAudioPermissions(String[] permissions, int requestCode);

    void onStartFilePickerActivity(Intent intent, int requestCode);
}
