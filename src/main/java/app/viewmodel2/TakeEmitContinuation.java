/*
 * Continuation for FlowCollectorSink.emit that records the value it is resumed with and calls emit
 * again, passing null and itself.
 */
package app.viewmodel2;

import app.repository.FlowCollectorSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TakeEmitContinuation extends ContinuationImpl {
    public final FlowCollectorSink source;
    public Object result;
    public int label;

    public TakeEmitContinuation(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.source = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps the low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
