/*
 * Continuation that resumes a suspended RegistrationApi.registerExternally call. invokeSuspend
 * keeps the delivered result, sets the top bit of suspendState, then re-invokes registerExternally
 * with null as the first argument and this object as continuation.
 */
package app.account.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.registration.RegistrationApi;

public final class LookupStringContinuation extends ContinuationImpl {
    public final RegistrationApi accountService;
    /**
     * Untouched by this class; available to the re-entered call between suspensions.
     */
    public String value;
    public int suspendState;
    public Object result;

    public LookupStringContinuation(RegistrationApi accountService, Continuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.registerExternally(null, this);
    }
}
