// Stand-in for the app-distribution SDK (no registry serves it): the question "is there a release newer than this one?".
package be.evvaria.distribution.android.domain.value;

public final class CheckForNewVersionValue {
    public final String appId;
    public final int currentVersion;

    public CheckForNewVersionValue(String appId, int currentVersion) {
        this.appId = appId;
        this.currentVersion = currentVersion;
    }
}
