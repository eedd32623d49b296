/*
 * Keeps the suspended state of EmitHost.emit, calling emit again with this object on resume so
 * execution continues at its label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendEmitR extends ContinuationImpl {
    public int label;
    public final EmitHost owner;
    public Object result;

    /**
     * super keeps the caller's continuation, which gets the outcome once emit completes without
     * suspending.
     */
    public SuspendEmitR(EmitHost emitHost, Continuation continuation) {
        super(continuation);
        this.owner = emitHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        emit = this.owner.emit(null, this);
        return emit;
    }
}
