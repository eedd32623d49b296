/*
 * Suspended state for ForwardingCollector.emit, with the resume value in result and an int label;
 * resuming calls emit with this frame.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SampleEmitContinuation extends ContinuationImpl {
    public final ForwardingCollector source;
    public Object result;
    public int label;

    public SampleEmitContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.source = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is switched on and bits 0 to 30 stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
