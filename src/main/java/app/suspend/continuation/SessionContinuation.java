package app.suspend.continuation;

import coroutines.BaseContinuation;

public final class SessionContinuation extends BaseContinuation {
    public String sessionToken;
    public Object result;
    public int state;
    public final DonationRemoteSource store;

    public SessionContinuation(DonationRemoteSource store, BaseContinuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so the callee knows to reuse these
        // fields instead of allocating a fresh continuation.
        this.state |= Integer.MIN_VALUE;
        // Re-enters getDonations with this frame, which carries the saved label and the result
        // delivered on resumption.
        return store.getDonations(this);
    }
}
