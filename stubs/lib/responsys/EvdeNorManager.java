// Stand-in for the Oracle Responsys push SDK's manager (not served by any registry): one per app; it keeps, in the SDK's
// store (ResponsysStorage), that the device asked for push, the registrations the app started and the last error.
package responsys;

import android.content.Context;
import android.util.Log;

import evdenor.ResponsysStorage;

public final class EvdeNorManager {
    private static EvdeNorManager instance;

    public final ResponsysStorage storage;

    private EvdeNorManager(Context context) {
        storage = new ResponsysStorage(context.getApplicationContext());
    }

    public static synchronized EvdeNorManager getInstance(Context context) {
        if (instance == null) instance = new EvdeNorManager(context);
        return instance;
    }

    /** The instance made by getInstance, or null before it. */
    static synchronized EvdeNorManager current() {
        return instance;
    }

    /** The device asks for push messages (MeridianApp's start). */
    public void registerForPush() {
        storage.prefs.edit().putBoolean("push_registered", true).apply();
    }

    /** Registers the device with the events tracked so far (PushTracker.sendEventWithFallback). */
    public void startRegistration() {
        storage.prefs.edit().putLong("registered_at", System.currentTimeMillis()).apply();
    }

    public void handleException(Exception e) {
        Log.e("EvdeNorManager", "push registration failed", e);
        storage.prefs.edit().putString("last_error", String.valueOf(e)).apply();
    }
}
