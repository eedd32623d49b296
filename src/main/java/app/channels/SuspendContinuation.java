package app.channels;

import kotlin.coroutines.Continuation;

import app.continuations.BaseContinuation;
import app.functions.Invocable;

/**
 * Resumption frame for NotifyContinuation.awaitClose. It holds the resumed value and the
 * state-machine label between suspensions.
 */
public final class SuspendContinuation extends BaseContinuation {

    public Invocable state;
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
        // Re-enters awaitClose with this frame. The null arguments are read from the saved state
        // instead.
        return NotifyContinuation.awaitClose(null, null, this);
    }
}
