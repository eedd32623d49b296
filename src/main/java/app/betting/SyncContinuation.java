/*
 * Continuation for LocalStore.sync. On resume it stores the result, sets the sign bit of state to
 * mark a resumption, and re-enters sync with itself.
 */
package app.betting;

import continuation.BaseContinuation;

public final class SyncContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final LocalStore owner;

    public SyncContinuation(LocalStore localStore, BaseContinuation continuation) {
        super(continuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.sync(null, this);
    }
}
