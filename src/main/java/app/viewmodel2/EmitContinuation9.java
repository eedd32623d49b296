/*
 * Continuation for a suspended MapCollector.emit: invokeSuspend saves the resumed value in result,
 * ORs Integer.MIN_VALUE into label, then calls emit again with null and this object.
 */
package app.viewmodel2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends ContinuationImpl {
    public int label;
    public final MapCollector collector;
    public Object result;

    public EmitContinuation9(MapCollector mapCollector, Continuation c) {
        super(c);
        this.collector = mapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
