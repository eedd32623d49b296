/*
 * Continuation frame for a suspended ProduceKt.awaitClose call: on resume it stores the incoming
 * value in result, marks label, and calls awaitClose again with itself so the call continues from
 * the state saved in this frame.
 */
package app.channels;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;

public final class SuspendContinuation extends ContinuationImpl {

    public Function0 state;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the call as resumed for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return ProduceKt.awaitClose(null, null, this);
    }
}
