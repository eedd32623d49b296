/*
 * Continuation for LocalStore.load. On resume it records the result, sets the sign bit of state to
 * mark a resumption, and calls load again with itself.
 */
package app.betting;

import continuation.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final LocalStore owner;

    public LoadContinuation(LocalStore localStore, BaseContinuation continuation) {
        super(continuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.load(null, null, this);
    }
}
