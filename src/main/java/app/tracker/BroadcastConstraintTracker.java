/*
 * Turns broadcasts into tracker state. startTracking registers one shared receiver on the
 * application context with the subclass's filter, and each matching broadcast reaches
 * handleIntent. stopTracking unregisters that same receiver.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import work.executor.WorkTaskExecutor;

/**
 * A {@code BroadcastReceiver}-based {@link ConstraintTracker} which tracks
 * Broadcasted {@link Intent}s and exposes their data as state.
 */
public abstract class BroadcastConstraintTracker extends ConstraintTracker {

    /**
     * Kind 0 makes MultiplexReceiver cast its target to this class and pass every received Intent
     * to handleIntent.
     */
    public final MultiplexReceiver receiver = new MultiplexReceiver(this, 0);

    public BroadcastConstraintTracker(Context appContext, WorkTaskExecutor taskExecutor) {
        super(appContext, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void handleIntent(Intent intent);

    @Override
    public final void startTracking() {
        Logger.get().debug(BroadcastTrackerTags.TAG, getClass().getSimpleName() + ": registering receiver");
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(BroadcastTrackerTags.TAG, getClass().getSimpleName() + ": unregistering receiver");
        // Must follow startTracking, because Android throws when the receiver is not registered.
        appContext.unregisterReceiver(receiver);
    }
}
