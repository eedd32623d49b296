/*
 * Resumption frame for MapCollector.emit, holding the value delivered on resume and an integer
 * label.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BufferedEmitContinuation extends ContinuationImpl {
    public final MapCollector source;
    public Object result;
    public int label;

    public BufferedEmitContinuation(MapCollector mapCollector, Continuation continuation) {
        super(continuation);
        this.source = mapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame, after the sign bit of label has been
        // set.
        return this.source.emit(null, this);
    }
}
