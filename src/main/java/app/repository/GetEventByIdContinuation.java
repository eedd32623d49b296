/*
 * Holds EventRepository.getEventById's progress while it is suspended, then drives that method
 * forward again when the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventByIdContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    /**
     * The parent continuation passed to super is resumed with the outcome once getEventById
     * finally completes.
     */
    public GetEventByIdContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object eventById;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        eventById = this.owner.getEventById(0L, this);
        return eventById;
    }
}
