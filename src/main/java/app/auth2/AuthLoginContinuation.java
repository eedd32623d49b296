/*
 * Resume record for CasinoDataSource.saveSelectedProviders as a Kotlin coroutine continuation:
 * once the awaited work completes, invokeSuspend keeps the outcome in result and calls that method
 * again, with null first and this object last, so it continues from state.
 */
package app.auth2;

import app.casino.CasinoDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthLoginContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final CasinoDataSource owner;

    public AuthLoginContinuation(CasinoDataSource casinoDataSource, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveSelectedProviders(null, this);
    }
}
