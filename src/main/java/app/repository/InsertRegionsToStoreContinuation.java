/*
 * Carries the suspended progress of RegionRepository.insertRegionsToStore; when the coroutine
 * resumes it hands itself back to that method so work continues where it stopped.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertRegionsToStoreContinuation extends ContinuationImpl {
    public int label;
    public final RegionRepository owner;
    public Object result;

    /**
     * super stores the caller's continuation, which gets the outcome once insertRegionsToStore
     * completes without suspending again.
     */
    public InsertRegionsToStoreContinuation(RegionRepository regionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object insertRegionsToStore;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        insertRegionsToStore = this.owner.insertRegionsToStore(null, this);
        return insertRegionsToStore;
    }
}
