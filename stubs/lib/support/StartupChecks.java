// Stand-in for the app-distribution SDK's start-up update check (no registry serves the SDK).
package support;

import android.app.Activity;
import android.util.Log;

import distribute.DistributeSettings;

/**
 * The update check that HomeActivity runs on every start of a non-casino build. The real SDK asks
 * its release server for a newer build; this stand-in has no release server, so it finds no
 * release and tells the listener nothing.
 */
public final class StartupChecks {
    private StartupChecks() {
    }

    public static void check(Activity activity) {
        Log.d("StartupChecks", "update check: no release service, listener set: " + (DistributeSettings.listener != null));
    }
}
