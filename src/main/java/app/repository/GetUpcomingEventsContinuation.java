/*
 * Keeps EventRepository.getUpcomingEvents' state across suspension points; each resume calls that
 * method again with itself so it carries on from its label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUpcomingEventsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    /**
     * The continuation passed to super is the caller's, resumed with the outcome once
     * getUpcomingEvents completes.
     */
    public GetUpcomingEventsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object upcomingEvents;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        upcomingEvents = this.owner.getUpcomingEvents(this);
        return upcomingEvents;
    }
}
