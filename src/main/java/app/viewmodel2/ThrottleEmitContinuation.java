/*
 * Holds the suspended state of ForwardingCollector.emit: result takes the resume value, label is
 * flagged, and emit is re-entered with this frame.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThrottleEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public ThrottleEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets just bit 31, so label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
