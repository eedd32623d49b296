/*
 * Carries SyncTaskRunner.checkIdentityMatch across a suspension. It keeps the account and
 * configuration models and the labelId string, the step in label and the resumed value in result,
 * and hands them all back through invokeSuspend.
 */
package account;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.SyncTaskRunner;

public final class AccountInitContinuation extends ContinuationImpl {
    public MyAccountModel account;
    public InitialConfigurationModel config;
    public int label;
    public String labelId;
    public Object result;
    public final SyncTaskRunner owner;

    public AccountInitContinuation(SyncTaskRunner syncTaskRunner, Continuation completion) {
        super(completion);
        this.owner = syncTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The suspend method reads the sign bit as "resumed" and the remaining bits as the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkIdentityMatch(null, this);
    }
}
