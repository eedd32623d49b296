/*
 * Carries a suspended FlowCollectorSink.emit call: the resumed value lands in result, label gets
 * its sign bit, and emit is re-entered with this object.
 */
package app.viewmodel2;

import app.repository.FlowCollectorSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DistinctEmitContinuation extends ContinuationImpl {
    public final FlowCollectorSink source;
    public Object result;
    public int label;

    public DistinctEmitContinuation(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.source = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Hands this same frame, which holds result and label, back to emit.
        return this.source.emit(null, this);
    }
}
