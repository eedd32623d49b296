/*
 * Resumption state for repository.createBankAccount, the same entry point BankAccountContinuation
 * uses. Between suspensions it keeps more: the input value, the request, one account and a list of
 * accounts.
 */
package app.support;

import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;

import java.util.List;

public final class CreateBankAccountContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public CreateBankAccountValue value;

    public bank.Result2 request;

    public BankAccountModel account;

    public List accounts;

    public Object result;

    public int state;

    public CreateBankAccountContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters createBankAccount with null as its first argument and this object as the
        // continuation, after it stores result and flags state.
        return this.repository.createBankAccount(null, this);
    }
}
