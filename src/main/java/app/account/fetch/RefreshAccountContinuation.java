/*
 * Continuation for RemoteDataSource.execute. When resumed, invokeSuspend saves the result it is
 * given and sets the sign bit of suspendState. It then calls execute again with this object as
 * continuation and returns whatever execute returns, either a value or the suspension marker.
 */
package app.account.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.datasource.RemoteDataSource;

public final class RefreshAccountContinuation extends ContinuationImpl {
    public final RemoteDataSource accountService;
    public int suspendState;
    public Object result;

    public RefreshAccountContinuation(RemoteDataSource accountService, Continuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.execute(this);
    }
}
