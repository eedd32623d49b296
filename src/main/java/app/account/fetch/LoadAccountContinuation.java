/*
 * Continuation for RegistrationApi.loadAccountTypes. On resumption invokeSuspend saves the
 * incoming result, sets the sign bit of suspendState and calls loadAccountTypes again with itself
 * as the only argument. It returns that call's result, which may be the coroutine suspension
 * marker.
 */
package app.account.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.registration.RegistrationApi;

public final class LoadAccountContinuation extends ContinuationImpl {
    public final RegistrationApi accountService;
    public int suspendState;
    public Object result;

    public LoadAccountContinuation(RegistrationApi accountService, Continuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.loadAccountTypes(this);
    }
}
