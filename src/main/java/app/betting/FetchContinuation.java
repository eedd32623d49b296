/*
 * Serves as the continuation for LocalStore.fetch: it stores the value it is resumed with, then
 * calls fetch again with itself. fetch can then read label and result and continue from where it
 * suspended.
 */
package app.betting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LocalStore owner;

    public FetchContinuation(LocalStore localStore, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
