/*
 * Keeps EventRepository.saveEvents' state across a suspension, and re-enters saveEvents with
 * itself as the continuation when the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveEventsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public SaveEventsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure delivered on resume, read by saveEvents after re-entry.
        Object saveEvents;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        saveEvents = this.owner.saveEvents(null, this);
        return saveEvents;
    }
}
