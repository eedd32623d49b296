/*
 * Resumption frame for FilterCollector.emit that saves the resume value and restarts emit with
 * itself as the continuation.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThrottleLatestEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public ThrottleLatestEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 6 becomes -2147483642.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
