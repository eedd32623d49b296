package app.coroutine;

import app.casino.CasinoNavigationUseCase;
import app.continuation.BaseContinuation;

/**
 * Continuation for CasinoNavigationUseCase.execute.
 */
public final class HomeContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public int state;
    public final CasinoNavigationUseCase owner;

    public HomeContinuation(CasinoNavigationUseCase casinoNavigationUseCase, BaseContinuation baseContinuation) {
        this.owner = casinoNavigationUseCase;
        super(baseContinuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit to tell execute that it is resuming, not starting.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
