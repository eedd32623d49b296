package app.account.fetch;

import app.coroutines.BaseContinuation;
import app.datasource.RemoteDataSource;

/**
 * Continuation for RemoteDataSource.execute. It carries only the resume state and the last result.
 */
public final class RefreshAccountContinuation extends BaseContinuation {
    public final RemoteDataSource accountService;
    public int suspendState;
    public Object result;

    public RefreshAccountContinuation(RemoteDataSource accountService, BaseContinuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells execute it is being resumed rather than entered anew.
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.execute(this);
    }
}
