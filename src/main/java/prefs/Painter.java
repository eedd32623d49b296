package prefs;

/**
 * Holds the app's SharedPreferences for the stores built on it (BiometricSampleStore reads
 * preferences).
 */
public final class Painter {
    public final Object preferences;

    public Painter(Object preferences) {
        this.preferences = preferences;
    }
}
