/*
 * Carries the state of a suspended promotion repository load so the load can resume where it
 * stopped. savedList, cachedRepository and label track the call's progress, and result holds the
 * value it resumes with.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionCallContinuation extends ContinuationImpl {
    public final PromotionRepository repository;
    public List savedList;
    public PromotionRepository cachedRepository;
    public Object result;
    public int label;

    public PromotionCallContinuation(PromotionRepository promotionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = promotionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // Re-enters the load with this same object, so the saved fields carry its state across the
        // resume.
        return PromotionRepository.load(this.repository, null, this);
    }
}
