/*
 * Holds the label, last result, an index and a progress model while SyncTaskRunner.dispatchTask is
 * suspended. It resumes by calling dispatchTask with only itself, the same entry point
 * PromotionResultContinuation uses.
 */
package promotion.coroutines;

import app.sync.SyncTaskRunner;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionProgressContinuation extends ContinuationImpl {
	public int index;
	public int label;
	public CasinoPromotionProgressModel progress;
	public final SyncTaskRunner repository;
	public Object result;

	public PromotionProgressContinuation(SyncTaskRunner promotionRepository, ContinuationImpl c) {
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
