/*
 * Suspension state for SyncTaskRunner.dispatchTask. It keeps an InitialConfigurationModel and the
 * last resumed value between suspensions, and each resume re-enters dispatchTask with this object.
 */
package app.coroutines;

import app.sync.SyncTaskRunner;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InitialConfigurationModel config;
    public Object result;
    public int state;
    public final SyncTaskRunner owner;

    public ConfigContinuation(SyncTaskRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits of state survive: 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchTask(this);
    }
}
