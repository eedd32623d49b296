/*
 * Keeps a FilterCollector.emit call's suspended state: on resume it saves the incoming value,
 * flags the label and calls emit again.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BufferEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public BufferEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE touches only the top bit, so the lower bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
