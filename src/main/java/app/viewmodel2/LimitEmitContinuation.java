/*
 * Saves the interrupted state of ForwardingCollector.emit and, on resume, feeds the result back by
 * calling emit with this frame.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LimitEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public LimitEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
