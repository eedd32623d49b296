/*
 * Continuation for EventFetchUseCase.fetchEvents: invokeSuspend records the awaited outcome in
 * result and calls fetchEvents again with this object, which picks up from the position in state.
 */
package app.onboarding;

import app.data.EventFetchUseCase;

import continuation.BaseContinuation;

public final class OnboardingLimitsContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final EventFetchUseCase owner;

    public OnboardingLimitsContinuation(EventFetchUseCase eventFetchUseCase, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = eventFetchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchEvents(this);
    }
}
