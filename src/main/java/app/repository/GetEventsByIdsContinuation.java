/*
 * Saves where EventRepository.getEventsByIds stopped at a suspension point, and resumes it by
 * calling the method again with this same object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsByIdsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public GetEventsByIdsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    /**
     * The runtime invokes this on resume; whatever getEventsByIds returns, a finished value or the
     * suspension marker, is passed straight back.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object eventsByIds;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        eventsByIds = this.owner.getEventsByIds(null, this);
        return eventsByIds;
    }
}
