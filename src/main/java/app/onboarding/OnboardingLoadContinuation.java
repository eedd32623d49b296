/*
 * Resume record for ActiveSportsService.loadActiveSports: invokeSuspend stores the awaited value
 * and calls loadActiveSports again with this object.
 */
package app.onboarding;

import java.util.ArrayList;

import app.sports.ActiveSportsService;

import continuation.BaseContinuation;

public final class OnboardingLoadContinuation extends BaseContinuation {
    /**
     * sourceList and resultList carry loadActiveSports' two lists across a suspension, so work
     * done before it is kept.
     */
    public ArrayList sourceList;
    public ArrayList resultList;
    public int state;
    public Object result;
    public final ActiveSportsService owner;

    public OnboardingLoadContinuation(ActiveSportsService activeSportsService, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = activeSportsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadActiveSports(this);
    }
}
