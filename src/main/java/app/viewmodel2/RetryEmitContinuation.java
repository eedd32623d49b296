/*
 * Saves the paused state of FilterCollector.emit; resuming records the value in result and
 * re-enters emit with this frame.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public RetryEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 7 becomes -2147483641.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
