/*
 * Frame used to resume MapCollector.emit; it records the resume value, sets the top bit of label
 * and re-enters emit.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MergeEmitContinuation extends ContinuationImpl {
    public final MapCollector source;
    public Object result;
    public int label;

    public MergeEmitContinuation(MapCollector mapCollector, Continuation continuation) {
        super(continuation);
        this.source = mapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value and this frame as its continuation.
        return this.source.emit(null, this);
    }
}
