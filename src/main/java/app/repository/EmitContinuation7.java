/*
 * Keeps the caller's continuation, the target sink and the outcome delivered on resumption. Each
 * time it resumes, it re-enters FlowCollectorSink.emit with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation of the suspending FlowCollectorSink.emit call.
public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorSink sink;

    public EmitContinuation7(FlowCollectorSink sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return sink.emit(null, this);
    }
}
