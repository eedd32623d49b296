package app.account.fetch;

import app.coroutines.BaseContinuation;
import app.registration.RegistrationApi;

/**
 * Continuation for RegistrationApi.loadAccountTypes. It carries only the resume state and the last
 * result.
 */
public final class LoadAccountContinuation extends BaseContinuation {
    public final RegistrationApi accountService;
    public int suspendState;
    public Object result;

    public LoadAccountContinuation(RegistrationApi accountService, BaseContinuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells loadAccountTypes it is being resumed, not called fresh.
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.loadAccountTypes(this);
    }
}
