/*
 * Continuation frame for DonationRemoteSource.getDonations. It keeps a session token field and, on
 * resumption, stores the result, flags the state and re-enters getDonations with itself.
 */
package app.suspend.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    /**
     * invokeSuspend does not read this field; it stays on the frame while the call is suspended.
     */
    public String sessionToken;
    public Object result;
    public int state;
    public final DonationRemoteSource store;

    public SessionContinuation(DonationRemoteSource store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return store.getDonations(this);
    }
}
