// Stand-in for the Oracle Infinity SDK's start call that MeridianApp.initData makes (the SDK is not served by any registry).
package infinity;

import android.app.Application;
import android.util.Log;

/** Started by MeridianApp.initData (only when the config's enableEvdenorAndInfinityOracle is on); start logs only. */
public final class Canvas2 {
    private Canvas2() {
    }

    public static void start(Application application) {
        Log.d("Canvas2", "analytics start (no analytics service in this build)");
    }
}
