/*
 * Continuation for ActiveSportsService.syncActiveSports: invokeSuspend keeps the value the
 * suspension produced in result and calls syncActiveSports again with this object, so the method
 * resumes from the position recorded in state.
 */
package app.onboarding;

import app.sports.ActiveSportsService;

import continuation.BaseContinuation;

public final class OnboardingCompleteContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final ActiveSportsService owner;

    public OnboardingCompleteContinuation(ActiveSportsService activeSportsService, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = activeSportsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncActiveSports(this);
    }
}
