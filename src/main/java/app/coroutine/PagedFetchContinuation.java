/*
 * Suspension state for TicketApiHolder.fetchPages. invokeSuspend stores the resumed value, sets
 * the sign bit of state and calls fetchPages again with 0, this continuation and null.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class PagedFetchContinuation extends ContinuationImpl {
    public int label;
    public Iterator iterator;
    public Object result;
    public int state;
    public final TicketApiHolder owner;

    public PagedFetchContinuation(TicketApiHolder ticketApiHolder, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = ticketApiHolder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes; the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPages(0, this, null);
    }
}
