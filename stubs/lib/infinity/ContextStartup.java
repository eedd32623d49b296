// Stand-in for the Oracle Infinity SDK's context start-up (the SDK is not served by any registry).
package infinity;

import android.app.Application;
import android.util.Log;

/**
 * Started by MeridianApp.initData (only when the config's enableEvdenorAndInfinityOracle is on).
 * No analytics service exists in this build: starting records that it started.
 */
public final class ContextStartup {
    public final Application application;
    public boolean started;

    public ContextStartup(Application application) {
        this.application = application;
    }

    public void start() {
        started = true;
        Log.d("ContextStartup", "analytics context started (no analytics service in this build)");
    }
}
