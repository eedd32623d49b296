// Stand-in for the Oracle Digital Assistant (bots) client SDK (not served by any registry): runs its socket
// callbacks on the main thread.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
