/*
 * Continuation for a RemoteDataSource registration call: invokeSuspend saves the awaited outcome
 * in result and calls that method again, with null as its first argument and this object last, so
 * it continues from state.
 */
package app.wallet;

import app.datasource.RemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletTransferContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final RemoteDataSource owner;

    public WalletTransferContinuation(RemoteDataSource remoteDataSource, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.startYettelRegistration(null, this);
    }
}
