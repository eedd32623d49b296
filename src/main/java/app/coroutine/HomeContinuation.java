/*
 * Suspension state for CasinoNavigationUseCase.execute. On resume, invokeSuspend stores the value
 * in result, sets the sign bit of state and calls execute again with this continuation.
 */
package app.coroutine;

import app.casino.CasinoNavigationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int state;
    public final CasinoNavigationUseCase owner;

    public HomeContinuation(CasinoNavigationUseCase casinoNavigationUseCase, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = casinoNavigationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes; the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
