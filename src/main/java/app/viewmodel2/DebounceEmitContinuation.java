/*
 * Suspension frame for FlowCollectorSink.emit that keeps the result it is resumed with plus a
 * label; resuming calls emit again with a null value and this frame.
 */
package app.viewmodel2;

import app.repository.FlowCollectorSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DebounceEmitContinuation extends ContinuationImpl {
    public final FlowCollectorSink source;
    public Object result;
    public int label;

    public DebounceEmitContinuation(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.source = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
