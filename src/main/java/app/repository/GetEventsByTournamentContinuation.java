/*
 * Preserves the state of EventRepository.getEventsByTournament between suspensions and restarts
 * the method from its saved point by calling it with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsByTournamentContinuation extends ContinuationImpl {
    public int label;
    public final EventRepository owner;
    public Object result;

    /**
     * super keeps the caller's continuation, which receives the final outcome once
     * getEventsByTournament returns without suspending.
     */
    public GetEventsByTournamentContinuation(EventRepository eventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object eventsByTournament;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        eventsByTournament = this.owner.getEventsByTournament(0L, this);
        return eventsByTournament;
    }
}
