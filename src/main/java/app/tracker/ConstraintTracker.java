/*
 * Holds one state value and pushes its changes to listeners. setState compares the new value under
 * lock, stores it, and snapshots the listener set. It then queues a kind 0 RunnableDispatcher on
 * the callback executor, which publishes the state to each listener; subclasses supply the value
 * and start and stop tracking.
 */
package app.tracker;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import work.executor.WorkTaskExecutor;

/**
 * Tracks a piece of state and notifies its listeners on the task executor whenever the state
 * changes.
 */
public abstract class ConstraintTracker {

    public Object state;
    public final WorkTaskExecutor taskExecutor;
    public final android.content.Context appContext;
    public final Object lock;
    public final LinkedHashSet<Object> listeners;

    public ConstraintTracker(Context context, WorkTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
        this.appContext = context.getApplicationContext();
        this.lock = new Object();
        this.listeners = new LinkedHashSet<Object>();
    }

    public abstract Object getState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void setState(final Object state) {
        synchronized (lock) {
            Object current = this.state;
            // Before any state is set, every call counts as a change, even one passing null.
            if (current == null || !current.equals(state)) {
                this.state = state;

                // The executor iterates this copy, so listeners added or removed afterwards do not
                // affect this dispatch.
                final List<Object> listenersList = CollectionsKt.toList(listeners);
                taskExecutor.callbackExecutor.execute(new RunnableDispatcher(0, listenersList, this));
                return;
            }
        }
    }
}
