// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the registry): the same
// entry points the app calls (getInstance, log, recordException), writing to android.util.Log instead of Google's servers.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final long startTime = System.currentTimeMillis();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", (System.currentTimeMillis() - startTime) + " " + message);
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recordException", throwable);
    }
}
