// Stand-in for the Oracle Infinity SDK's data collector (the SDK is not served by any registry; the first-commit copy in
// app/analytics2 stays out).
package infinity;

import android.app.Application;
import android.util.Log;

/** Initialised by MeridianApp.initData (only when the config's enableEvdenorAndInfinityOracle is on); init logs only. */
public final class DataCollector {
    private DataCollector() {
    }

    public static void init(Application application) {
        Log.d("DataCollector", "analytics init (no analytics service in this build)");
    }
}
