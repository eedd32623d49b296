/*
 * Continuation for ArenaStreamEventsRepository.fetchStreamEvents: invokeSuspend keeps the awaited
 * outcome in result and calls fetchStreamEvents again with this object, which then continues from
 * the position held in state.
 */
package app.onboarding;

import app.sync.ArenaStreamEventsRepository;

import continuation.BaseContinuation;

public final class OnboardingVerifyContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final ArenaStreamEventsRepository owner;

    public OnboardingVerifyContinuation(ArenaStreamEventsRepository arenaStreamEventsRepository, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = arenaStreamEventsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchStreamEvents(this);
    }
}
