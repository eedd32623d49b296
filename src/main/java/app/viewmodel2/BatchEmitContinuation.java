/*
 * Suspension frame for ForwardingCollector.emit that records the resumed value and a label, then
 * re-enters emit with itself.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BatchEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public BatchEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 2 becomes -2147483646 and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
