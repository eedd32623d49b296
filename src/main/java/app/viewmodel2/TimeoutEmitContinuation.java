/*
 * Captures a suspended FilterCollector.emit call; resuming stores the value in result, marks label
 * and calls emit again with this frame.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimeoutEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public TimeoutEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps bits 0 to 30 and sets bit 31.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
