/*
 * Keeps the caller's continuation, the repository and the outcome delivered on resumption. Each
 * time it resumes, it calls saveAccount again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending AccountRepository.saveAccount call.
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public SuspendContinuation(AccountRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return repository.saveAccount(null, this);
    }
}
