/*
 * Resume record for ActiveSportsService.refreshActiveSports: invokeSuspend stores the awaited
 * value in result and calls refreshActiveSports again with this object.
 */
package app.onboarding;

import result.Result2;

import app.sports.ActiveSportsService;

import continuation.BaseContinuation;

public final class OnboardingCurrentContinuation extends BaseContinuation {
    /**
     * A Result2 held for refreshActiveSports while it waits, since its locals do not survive
     * between calls.
     */
    public Result2 savedResult;
    public int state;
    public Object result;
    public final ActiveSportsService owner;

    public OnboardingCurrentContinuation(ActiveSportsService activeSportsService, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = activeSportsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshActiveSports(this);
    }
}
