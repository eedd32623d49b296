/*
 * Broadcasts named events to java.util.Observable observers through one lazily created shared
 * instance. notifyEvent wraps the name in a DismissAction, and it must call setChanged first or
 * notifyObservers skips every observer.
 */
package app.analytics2;

import java.util.Observable;

public final class EventNotifier extends Observable {
    public static EventNotifier instance;

    public static synchronized EventNotifier getInstance() {
        EventNotifier o;
        synchronized (EventNotifier.class) {
            if (instance == null) {
                instance = new EventNotifier();
            }
            o = instance;
        }
        return o;
    }

    public final void notifyEvent(String str) {
        setChanged();
        notifyObservers(new DismissAction(str));
        clearChanged();
    }
}
