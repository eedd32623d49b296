/*
 * Keeps the suspended state of DeltaRepository.loadAccountConfig: the configuration and account
 * models it holds across a suspension, its step in label and the value it resumed with in result.
 * invokeSuspend re-enters loadAccountConfig with this object.
 */
package account;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import event.DeltaRepository;

public final class AccountConfigContinuation extends ContinuationImpl {
    public InitialConfigurationModel config;
    public MyAccountModel lastAccount;
    public int label;
    public Object result;
    public final DeltaRepository owner;

    public AccountConfigContinuation(DeltaRepository deltaRepository, Continuation completion) {
        super(completion);
        this.owner = deltaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the low bits keep the step; for example, step 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAccountConfig(this);
    }
}
