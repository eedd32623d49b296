/*
 * Keeps the caller's continuation, the coordinator and the outcome delivered on resumption. Each
 * time it resumes, it calls runSync again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending SyncCoordinator.runSync call.
public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncCoordinator coordinator;

    public SuspendContinuation6(SyncCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return coordinator.runSync(null, this);
    }
}
