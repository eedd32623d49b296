/*
 * Keeps OddsFlow.emit's progress while it is suspended and, on resume, calls emit again with
 * itself so it continues at the saved label.
 */
package app.repository;

import app.channel.OddsFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendEmitE extends ContinuationImpl {
    public int label;
    public final OddsFlow owner;
    public Object result;

    public SuspendEmitE(OddsFlow oddsFlow, Continuation continuation) {
        super(continuation);
        this.owner = oddsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure the coroutine was resumed with, for emit to read after
        // re-entry.
        Object emit;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        emit = this.owner.emit(null, this);
        return emit;
    }
}
