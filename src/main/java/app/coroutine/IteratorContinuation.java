/*
 * Suspension state for CasinoNavigationUseCase.executeEach, with an iterator field held across
 * suspensions. invokeSuspend saves the resumed value, sets the sign bit of state and calls
 * executeEach again.
 */
package app.coroutine;

import app.casino.CasinoNavigationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public Iterator iterator;
    public Object result;
    public int state;
    public final CasinoNavigationUseCase owner;

    public IteratorContinuation(CasinoNavigationUseCase casinoNavigationUseCase, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = casinoNavigationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        // The first two arguments go as 0 and null, and executeEach is passed this continuation.
        return this.owner.executeEach(0, null, this);
    }
}
