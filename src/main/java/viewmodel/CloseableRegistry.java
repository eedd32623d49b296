/*
 * Holds closeables to release with a view model. close proceeds only on the main thread, whose
 * Thread it caches in ImageKt.worker on first use, and throws IllegalStateException on any other
 * thread; with an empty set it returns at once.
 */
package viewmodel;

import android.os.Looper;

import app.analytics2.ImageKt;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void close() {
        if (ImageKt.worker == null) {
            ImageKt.worker = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ImageKt.worker) {
            Iterator it = this.closeables.iterator();
            if (it.hasNext()) {
                it.next().getClass(); throw new ClassCastException();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
