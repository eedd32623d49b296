/*
 * Carries the state of a suspended provider repository load so the load can resume. label,
 * savedList and cachedRepository track its progress, and result holds the value it resumes with.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderCallContinuation extends ContinuationImpl {
    public final ProviderRepository repository;
    public List savedList;
    public ProviderRepository cachedRepository;
    public Object result;
    public int label;

    public ProviderCallContinuation(ProviderRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling the same load with this continuation, which carries the saved state.
        return ProviderRepository.load(this.repository, null, this);
    }
}
