/*
 * Saves how far FlowCollectorSink.emit got before suspending, and resumes it by calling emit again
 * with this object so it continues from its label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendEmitL extends ContinuationImpl {
    public int label;
    public final FlowCollectorSink owner;
    public Object result;

    /**
     * super stores the caller's continuation, which receives the outcome once emit completes
     * without suspending.
     */
    public SuspendEmitL(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.owner = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        emit = this.owner.emit(null, this);
        return emit;
    }
}
