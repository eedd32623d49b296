/*
 * Preserves EventRepository.replaceEvents' state between suspensions, and continues it by calling
 * replaceEvents again with this object when the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceEventsContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    public ReplaceEventsContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    /**
     * Called by the runtime on resume; replaceEvents' return, a finished value or the suspension
     * marker, is returned as is.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object replaceEvents;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        replaceEvents = this.owner.replaceEvents(null, 0L, this);
        return replaceEvents;
    }
}
