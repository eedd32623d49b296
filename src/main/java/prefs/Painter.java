package prefs;

/**
 * Holds the app's SharedPreferences for the stores built on it (BiometricSampleStore reads
 * preferences). The dependency graph builds it as Painter(22, general preferences, false,
 * biometric preferences) and, wrapped, as Painter(4, painter, false, app context).
 */
public final class Painter {
    public final Object preferences;
    public final int kind;
    public final boolean flag;
    public final Object second;

    public Painter(Object preferences) {
        this(0, preferences, false, null);
    }

    public Painter(int kind, Object preferences, boolean flag, Object second) {
        this.kind = kind;
        this.preferences = preferences;
        this.flag = flag;
        this.second = second;
    }
}
