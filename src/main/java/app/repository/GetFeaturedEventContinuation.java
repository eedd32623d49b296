/*
 * Holds the suspended state of EventRepository.getFeaturedEvent and, on resume, re-enters that
 * method with itself to continue from the recorded label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetFeaturedEventContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public GetFeaturedEventContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    /**
     * Called by the coroutine runtime; returns the result of getFeaturedEvent or the suspension
     * marker when it suspends again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object featuredEvent;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        featuredEvent = this.owner.getFeaturedEvent(0L, this);
        return featuredEvent;
    }
}
