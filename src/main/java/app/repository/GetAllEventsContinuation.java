/*
 * Keeps the state of EventRepository.getAllEvents across a suspension, and on resume re-enters
 * getAllEvents with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAllEventsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public GetAllEventsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object allEvents;
        // Stores the resumed value or failure so the re-entered method can read it before it
        // continues.
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        allEvents = this.owner.getAllEvents(this);
        return allEvents;
    }
}
