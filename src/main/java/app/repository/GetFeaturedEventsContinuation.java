/*
 * Records how far EventRepository.getFeaturedEvents got before suspending, and continues it by
 * calling the method again with this object on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetFeaturedEventsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public GetFeaturedEventsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object featuredEvents;
        // Holds the value or failure the coroutine was resumed with, read by getFeaturedEvents
        // once re-entered.
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        featuredEvents = this.owner.getFeaturedEvents(this);
        return featuredEvents;
    }
}
