/*
 * Resume record for CasinoDataSource.fetchSearchContent as a Kotlin coroutine continuation:
 * invokeSuspend saves the value the coroutine waited for in result, then re-enters
 * fetchSearchContent with this object, which reads state and result to carry on.
 */
package app.auth2;

import app.casino.CasinoDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthLogoutContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final CasinoDataSource owner;

    public AuthLogoutContinuation(CasinoDataSource casinoDataSource, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSearchContent(this);
    }
}
