// Stand-in for the app-distribution SDK's update listener (no registry serves the SDK): it keeps the
// activity that a release notice would be shown over. The stand-in SDK has no release feed, so no
// release is ever reported to it.
package distribution;

import android.app.Activity;

public final class DistributionListener {
    public final Activity activity;

    public DistributionListener(Activity activity) {
        this.activity = activity;
    }
}
