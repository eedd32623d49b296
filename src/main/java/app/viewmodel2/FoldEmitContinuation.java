/*
 * Resume point for ForwardingCollector.emit that saves the incoming value and re-enters emit with
 * itself as the continuation.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FoldEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public FoldEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so label 4 reads -2147483644 afterwards and the other bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
