package app.crash;

import crash.CrashLogger;
import errors.RestartRequiredException;
import app.dialogs.BaseActivity;

public abstract class ErrorReporter {
    public static int appVersion;
    /** The running activity that reports go through (set when it registers with the distribution SDK). */
    public static BaseActivity crashHandler;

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
        BaseActivity statefulTask = crashHandler;
        if (statefulTask != null) {
            CrashLogger.getInstance().record(e);
            // A restart-required error also restarts the home activity.
            if (e instanceof RestartRequiredException) {
                statefulTask.restart();
            }
        }
        appVersion = 0;
    }
}
