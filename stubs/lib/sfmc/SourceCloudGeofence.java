// Stand-in for the Marketing Cloud SDK's geofence messaging switch (the SDK comes from its maker's
// own repository, not a public registry).
package sfmc;

import android.util.Log;

/**
 * HomeActivity enables geofence messages once location access is granted. Without the SDK no
 * region is monitored: the stand-in records that geofencing was asked for.
 */
public final class SourceCloudGeofence {
    public static boolean enabled;

    private SourceCloudGeofence() {
    }

    public static void enable() {
        enabled = true;
        Log.d("SourceCloudGeofence", "geofence messaging enabled (no Marketing Cloud SDK in this build)");
    }
}
