// Stand-in for the Oracle Responsys Mobile SDK (Push IO; not served by any registry): its logger.
// The SDK copies in the app (evdenor/EvdeNorManager, app/banner/BannerModalFragment, ChatWebViewClient's
// banner branch) log through it; here each line goes to android.util.Log.
package logging;

import android.util.Log;

public final class AppState {
    public static final String TAG = "PushIO";

    private AppState() {
    }

    /** The SDK's logger set up before the app's first notification channel is made; here it says so in the log. */
    public static void init() {
        log(Log.DEBUG, "logger ready");
    }

    /** Logs [message] at the android.util.Log [level] (Log.VERBOSE .. Log.ERROR). */
    public static void log(int level, String message) {
        Log.println(level, TAG, String.valueOf(message));
    }
}
