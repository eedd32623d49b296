/*
 * Keeps the caller's continuation, the target flow and the outcome delivered on resumption. Each
 * time it resumes, it re-enters OddsFlow.emit with this same frame.
 */
package app.repository;

import app.channel.OddsFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation of the suspending OddsFlow.emit call.
public final class CollectContinuation0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OddsFlow flow;

    public CollectContinuation0(OddsFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
