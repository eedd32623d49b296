/*
 * Resumption state for repository.createBankAccount: its fields keep the request, the account and
 * the resumed result between suspensions. invokeSuspend then calls that method again with this
 * object.
 */
package app.support;

import be.evvaria.meridianbet.core.room.model.BankAccountModel;

public final class BankAccountContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public bank.Result2 request;

    public BankAccountModel account;

    public Object result;

    public int state;

    public BankAccountContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps its lower bits before re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.repository.createBankAccount(null, this);
    }
}
