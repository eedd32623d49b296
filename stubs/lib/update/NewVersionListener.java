// Stand-in for the app-distribution SDK's update check (no registry serves the SDK). The stand-in service has no
// release feed, so no release is ever newer than the installed one: the check answers none.
package update;

import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue;

public final class NewVersionListener {
    public final int kind;

    public NewVersionListener(int kind) {
        this.kind = kind;
    }

    /** The newer release's version code, or null when there is none (always, with no release feed). */
    public Integer checkForNewVersion(CheckForNewVersionValue value) {
        return null;
    }
}
