/*
 * Resume record for TicketSyncUseCase.syncScannedTickets: invokeSuspend saves what the suspension
 * returned and re-enters syncScannedTickets with this object, which continues at state.
 */
package app.onboarding;

import java.util.ArrayList;

import continuation.BaseContinuation;

public final class OnboardingFetchContinuation extends BaseContinuation {
    /**
     * List kept for syncScannedTickets across a suspension.
     */
    public ArrayList tickets;
    public int state;
    public Object result;
    public final TicketSyncUseCase owner;

    public OnboardingFetchContinuation(TicketSyncUseCase ticketSyncUseCase, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = ticketSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncScannedTickets(this);
    }
}
