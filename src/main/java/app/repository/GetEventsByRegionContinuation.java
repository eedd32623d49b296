/*
 * Tracks the suspended progress of EventRepository.getEventsByRegion; when resumed it hands itself
 * back to that method so execution continues at the stored label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsByRegionContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public GetEventsByRegionContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object eventsByRegion;
        // Keeps the value or failure delivered on resume, for getEventsByRegion to read after
        // re-entry.
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        eventsByRegion = this.owner.getEventsByRegion(0L, this);
        return eventsByRegion;
    }
}
