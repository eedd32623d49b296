/*
 * Tracks the suspended progress of DataRefresher.refreshTickets and, on resume, re-enters
 * refreshTickets with itself so it picks up from the saved label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTicketsContinuation extends ContinuationImpl {
    public int label;
    public final DataRefresher owner;
    public Object result;

    /**
     * The continuation given to super is the caller's, resumed with the outcome when
     * refreshTickets finishes.
     */
    public RefreshTicketsContinuation(DataRefresher dataRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object refreshTickets;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        refreshTickets = this.owner.refreshTickets(this);
        return refreshTickets;
    }
}
