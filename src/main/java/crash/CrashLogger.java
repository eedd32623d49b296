package crash;

import android.util.Log;

/**
 * The app's crash log: records a throwable that is worth reporting without crashing. The crash
 * reporting service is not part of this build, so records go to the device log.
 */
public final class CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public void record(Throwable throwable) {
        Log.e("CrashLogger", String.valueOf(throwable.getMessage()), throwable);
    }
}
