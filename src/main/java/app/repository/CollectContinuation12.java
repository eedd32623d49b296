/*
 * Keeps the caller's continuation, the target filter and the outcome delivered on resumption. Each
 * time it resumes, it re-enters LiveEventFilter.emit with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation of the suspending LiveEventFilter.emit call.
public final class CollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LiveEventFilter filter;

    public CollectContinuation12(LiveEventFilter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return filter.emit(null, this);
    }
}
