/*
 * Holds what AccountRepository.updateSumSub needs after a suspension: the UpdateSumSubRequest, the
 * sumSubToken string, a Failure and a Result2, the step in label and the resumed value.
 * invokeSuspend re-enters updateSumSub with all of it.
 */
package account;

import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import result.Failure;
import result.Result2;
import app.sync.AccountRepository;

public final class SumSubHelperContinuation extends ContinuationImpl {
    public Failure errorHelper;
    public int label;
    public Result2 resulHelper;
    public UpdateSumSubRequest request;
    public Object result;
    public String sumSubToken;
    public final AccountRepository owner;

    public SumSubHelperContinuation(AccountRepository accountRepository, Continuation completion) {
        super(completion);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the step bits are left untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSumSub(null, this);
    }
}
