/*
 * Keeps the caller's continuation, the repository and the outcome delivered on resumption. Each
 * time it resumes, it calls updateLeagues again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending LeagueRepository.updateLeagues call.
public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LeagueRepository repository;

    public SuspendContinuation3(LeagueRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return repository.updateLeagues(null, this);
    }
}
