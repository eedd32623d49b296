/*
 * Continuation for a suspended RegistrationApi.getAccountExternally call. Each resumption records
 * the incoming result in result and ORs Integer.MIN_VALUE into suspendState. It then re-enters
 * getAccountExternally with null as the first argument and this object as continuation, passing
 * that call's return value straight back to the coroutine machinery.
 */
package app.account.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.registration.RegistrationApi;

import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue;

public final class GetAccountExternallyContinuation extends ContinuationImpl {
    public final RegistrationApi accountService;
    /**
     * Never assigned here; it is left for the re-entered getAccountExternally call to use across
     * suspensions.
     */
    public GetAccountExternallyValue value;
    public int suspendState;
    public Object result;

    public GetAccountExternallyContinuation(RegistrationApi accountService, Continuation cont) {
        super(cont);
        this.accountService = accountService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return accountService.getAccountExternally(null, this);
    }
}
