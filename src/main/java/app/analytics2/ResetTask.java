/*
 * Queued task, reporting priority 9, that deletes the ORAEvents app directory and the shared
 * preference files named in legacyPrefNames. Each deletion is caught separately, so a
 * RuntimeException in the first still lets the second run, and doWork always returns null.
 */
package app.analytics2;

import android.content.Context;
import android.util.Log;

import util.StringUtils;

public final class ResetTask extends SectionTitleEffect {
    public static final String[] legacyPrefNames = {"ORACLE_STATE_VARIABLES", "ORACLE_SETTINGS", "OraclePrefFile", "OracleConfig", "OracleMeta"};
    public final Context context;


    public ResetTask(Context context) {
        this.context = context;
    }

    @Override
    public final int getPriority() {
        return 9;
    }

    @Override
    public final Object doWork() {
        Context context = this.context;
        try {
            // getDir creates the directory if it is absent, so there is always a directory to
            // delete.
            StringUtils.deleteRecursively(context.getDir("ORAEvents", 0));
        } catch (RuntimeException e) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous event files:", e);
        }
        try {
            StringUtils.deletePreferences(context, legacyPrefNames);
        } catch (RuntimeException e2) {
            Log.e("ORATaskSdkReset", "RuntimeException while deleting previous shared preferences: ", e2);
        }
        return null;
    }
}
