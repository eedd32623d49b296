/*
 * Saves OnboardingHandler.loadConfiguration's configuration model, step and resumed value while it
 * is suspended. invokeSuspend re-enters that method with this object.
 */
package account;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.registration.OnboardingHandler;

public final class ConfigCacheContinuation extends ContinuationImpl {
    public InitialConfigurationModel config;
    public int label;
    public Object result;
    public final OnboardingHandler owner;

    public ConfigCacheContinuation(OnboardingHandler onboardingHandler, Continuation completion) {
        super(completion);
        this.owner = onboardingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a saved step of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConfiguration(this);
    }
}
