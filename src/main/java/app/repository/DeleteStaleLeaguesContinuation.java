/*
 * Carries the suspended state of LeagueRepository.deleteStaleLeagues and, when the coroutine
 * resumes, calls that method again with itself so it picks up from its saved label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStaleLeaguesContinuation extends ContinuationImpl {
    public int label;
    public final LeagueRepository owner;
    public Object result;

    public DeleteStaleLeaguesContinuation(LeagueRepository leagueRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = leagueRepository;
    }

    /**
     * The coroutine runtime calls this on resume; it returns the owner's result, or the suspension
     * marker if the method suspends again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object deleteStaleLeagues;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        deleteStaleLeagues = this.owner.deleteStaleLeagues(null, this);
        return deleteStaleLeagues;
    }
}
