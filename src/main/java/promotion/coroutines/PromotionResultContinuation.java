/*
 * Minimal suspension state for SyncTaskRunner.dispatchTask, holding just label and result. Like
 * PromotionProgressContinuation, it resumes by calling dispatchTask with itself as the only
 * argument.
 */
package promotion.coroutines;

import app.sync.SyncTaskRunner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionResultContinuation extends ContinuationImpl {
	public int label;
	public final SyncTaskRunner repository;
	public Object result;

	public PromotionResultContinuation(SyncTaskRunner promotionRepository, ContinuationImpl c) {
		super(c);
		this.repository = promotionRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return repository.dispatchTask(this);
	}
}
