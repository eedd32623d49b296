package app.crash;

import er.b_2;
import errors.RestartRequiredException;
import app.dialogs.CasinoLauncher;
import t00.k_2;
import app.analytics2.g_2;

public abstract class ErrorReporter {
    public static int appVersion;
    public static final k_2 crashHandler = g_2.d;

    /**
     * Builds a two-line report body prefixed by the current app version; a null message is
     * concatenated as the text "null".
     */
    public static String buildReport(String errorMessage) {
        return "\nversion: " + appVersion + "  \nerrorMessage: " + errorMessage;
    }

    /**
     * Passes the exception on only while a crash handler exists, and always resets the version to
     * 0 afterwards.
     */
    public static void report(Exception e) {
        k_2 statefulTask = crashHandler;
        if (statefulTask != null) {
            b_2.a().b(e);
            // A restart-required error also restarts the home activity.
            if (e instanceof RestartRequiredException) {
                ((CasinoLauncher) statefulTask.e).restartHomeActivity();
            }
        }
        appVersion = 0;
    }
}
