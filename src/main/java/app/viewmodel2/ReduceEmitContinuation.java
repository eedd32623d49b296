/*
 * Continuation for ForwardingCollector.emit that captures the resume value in result and re-enters
 * emit with itself.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReduceEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public ReduceEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns label 6 into -2147483642 and leaves its low bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
