// Stand-in for the Oracle Infinity SDK's mode start-up (the SDK is not served by any registry).
package infinity;

import android.app.Application;
import android.util.Log;

/**
 * Started by MeridianApp.initData (only when the config's enableEvdenorAndInfinityOracle is on) in
 * the given collection mode. No analytics service exists in this build: starting records the mode
 * and that it started.
 */
public final class ModeStartup {
    public final Application application;
    public final int mode;
    public boolean started;

    public ModeStartup(Application application, int mode) {
        this.application = application;
        this.mode = mode;
    }

    public void start() {
        started = true;
        Log.d("ModeStartup", "analytics mode " + mode + " started (no analytics service in this build)");
    }
}
