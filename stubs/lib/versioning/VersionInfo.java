// Stand-in for the app-distribution SDK's version holder (no registry serves the SDK): the installed version the
// update check compares against.
package versioning;

public final class VersionInfo {
    public static int currentVersion;

    private VersionInfo() {
    }
}
