/*
 * Resume record for EventFetchUseCase.fetchInitialConfiguration: invokeSuspend stores the awaited
 * value in result and re-enters that method with this object, which continues at state.
 */
package app.onboarding;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.ArrayList;
import java.util.List;

import app.data.EventFetchUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingConfigContinuation extends ContinuationImpl {
    /**
     * These three fields carry fetchInitialConfiguration's lists and configuration across
     * suspensions, so they outlive any single call.
     */
    public List items;
    public ArrayList newItems;
    public InitialConfigurationModel configuration;
    public int state;
    public Object result;
    public final EventFetchUseCase owner;

    public OnboardingConfigContinuation(EventFetchUseCase eventFetchUseCase, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = eventFetchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchInitialConfiguration(this);
    }
}
