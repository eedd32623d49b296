// Stand-in for the Oracle Responsys Mobile SDK (Push IO; not served by any registry): resolves the
// links of an in-app banner (ChatWebViewClient WEB_VIEW_BANNER). A link that a push notification left
// pending is handed to that notification's url; other links open in the app that views them.
package responsys;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

import evdenor.ResponsysStorage;
import logging.AppState;

public final class ResponsysHandleHelper implements PubWebRequestManager.Listener {
    public static ResponsysHandleHelper instance;

    public Context context;
    public ResponsysStorage storage;
    /** Told each url this helper opens. */
    public CopyOnWriteArrayList<UrlListener> listeners;
    /** The url of a push notification that waits for the next banner link, or null. */
    public String pendingUrl;

    public interface UrlListener {
        void onUrlOpened(String url);
    }

    public boolean hasPending() {
        return pendingUrl != null;
    }

    /**
     * Ends the pending notification: a custom-scheme (deep) link opens the notification's url, a web
     * link is dropped with it.
     */
    public void resolvePending(boolean isDeepLink) {
        String url = pendingUrl;
        pendingUrl = null;
        if (isDeepLink && url != null) {
            openUrl(url);
        }
    }

    public void openUrl(String url) {
        if (url == null || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppState.log(5, "PIORHH oU no app for " + url);
            return;
        }
        if (listeners != null) {
            for (UrlListener listener : listeners) {
                listener.onUrlOpened(url);
            }
        }
    }

    @Override
    public void onPubWebResponse(String url, int status, String body) {
        AppState.log(2, "PIORHH pub-web " + url + " -> " + status);
    }
}
