/*
 * Keeps a suspended FlowCollectorSink.emit call: on resume the value goes into result, label gets
 * its sign bit, and emit runs again with this frame.
 */
package app.viewmodel2;

import app.repository.FlowCollectorSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SkipEmitContinuation extends ContinuationImpl {
    public final FlowCollectorSink source;
    public Object result;
    public int label;

    public SkipEmitContinuation(FlowCollectorSink flowCollectorSink, Continuation continuation) {
        super(continuation);
        this.source = flowCollectorSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
