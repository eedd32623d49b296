/*
 * Continuation object for FilterCollector.emit: it captures the resume value in result, marks
 * label and hands itself back to emit.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChunkEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public ChunkEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the other bits, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
