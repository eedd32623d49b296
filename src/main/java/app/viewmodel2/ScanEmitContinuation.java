/*
 * Resume frame for FilterCollector.emit that stores the incoming value and hands itself back to
 * emit along with a null value.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScanEmitContinuation extends ContinuationImpl {
    public final FilterCollector source;
    public Object result;
    public int label;

    public ScanEmitContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.source = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so label 3 turns into -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
