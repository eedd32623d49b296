/*
 * Continuation frame for DonationRemoteSource.getDonators. On resumption it stores the result and
 * flags the state before re-entering the call.
 */
package app.suspend.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DonationRemoteSource store;

    public CacheContinuation(DonationRemoteSource store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumption always passes 0L as the first argument, because this frame saves no argument
        // of its own.
        return store.getDonators(0L, this);
    }
}
