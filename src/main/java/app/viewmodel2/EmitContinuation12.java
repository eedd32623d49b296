/*
 * Carries a suspended FlowCollectorSink.emit call: when resumed, invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and re-enters emit with a null value and itself as
 * continuation.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.repository.FlowCollectorSink;

import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends ContinuationImpl {
    public int label;
    public final FlowCollectorSink collector;
    public Object result;

    public EmitContinuation12(FlowCollectorSink sink, Continuation c) {
        super(c);
        this.collector = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
