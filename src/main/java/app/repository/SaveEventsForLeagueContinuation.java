/*
 * Saves where EventRepository.saveEventsForLeague stopped at a suspension point, and resumes it by
 * calling the method again with this object so it continues at the stored label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveEventsForLeagueContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    /**
     * The continuation passed to super is the caller's, resumed with the outcome once
     * saveEventsForLeague completes.
     */
    public SaveEventsForLeagueContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object saveEventsForLeague;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        saveEventsForLeague = this.owner.saveEventsForLeague(null, 0L, this);
        return saveEventsForLeague;
    }
}
