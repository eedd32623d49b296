package app.betting;

import continuation.BaseContinuation;

/**
 * Resume state for LocalStore.refresh.
 */
public final class RefreshContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final LocalStore owner;

    public RefreshContinuation(LocalStore localStore, BaseContinuation continuation) {
        super(continuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that refresh is resuming, so the null argument is not used as fresh
        // input.
        this.state |= 0x80000000;
        return this.owner.refresh(null, this);
    }
}
