/*
 * Carries the suspended progress of SelectionFlow.emit and, when the coroutine resumes, hands
 * itself back to emit so it continues from where it stopped.
 */
package app.repository;

import app.channel.SelectionFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendEmitJ extends ContinuationImpl {
    public int label;
    public final SelectionFlow owner;
    public Object result;

    public SuspendEmitJ(SelectionFlow selectionFlow, Continuation continuation) {
        super(continuation);
        this.owner = selectionFlow;
    }

    /**
     * Invoked by the runtime on resume; returns emit's result, or the suspension marker if it
     * suspends once more.
     */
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
