/*
 * Continuation for TicketSyncUseCase.checkIn: invokeSuspend keeps the awaited outcome in result
 * and calls checkIn again with this object, so the method resumes from the position in state.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingResetContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final TicketSyncUseCase owner;

    public OnboardingResetContinuation(TicketSyncUseCase ticketSyncUseCase, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = ticketSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkIn(this);
    }
}
