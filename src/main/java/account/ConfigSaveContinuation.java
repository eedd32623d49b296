/*
 * Resuming goes through invokeSuspend, which records the value the suspended call produced in
 * result. It then calls UpdateSettingsUseCase.fetchSumSubApplicant again with this object, whose
 * label carries the step to continue from.
 */
package account;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.registration.UpdateSettingsUseCase;

/**
 * Continuation for UpdateSettingsUseCase.fetchSumSubApplicant. config keeps the configuration model
 * while the call is suspended.
 */
public final class ConfigSaveContinuation extends ContinuationImpl {
    public InitialConfigurationModel config;
    public int label;
    public Object result;
    public final UpdateSettingsUseCase owner;

    public ConfigSaveContinuation(UpdateSettingsUseCase settingsRepository2, Continuation completion) {
        super(completion);
        this.owner = settingsRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step: label 3 becomes -2147483645, and masking the bit
        // off gives 3 back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSumSubApplicant(this);
    }
}
