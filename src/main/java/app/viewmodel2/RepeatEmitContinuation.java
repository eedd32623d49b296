/*
 * Frame for resuming FlowCollectorSink.emit: it stores the value it receives, marks label with its
 * sign bit and calls emit again.
 */
package app.viewmodel2;

import app.repository.FlowCollectorSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepeatEmitContinuation extends ContinuationImpl {
    public final FlowCollectorSink source;
    public Object result;
    public int label;

    public RepeatEmitContinuation(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.source = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the only change, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
