/*
 * Minimal suspension state for Cache.refreshSports, holding only label and result. It resumes
 * through the same refreshSports(this) call as SportEventsContinuation.
 */
package sports.coroutines;

import cache.Cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportsRefreshContinuation extends ContinuationImpl {
	public int label;
	public final Cache repository;
	public Object result;

	public SportsRefreshContinuation(Cache sportsTickRepository, ContinuationImpl c) {
		super(c);
		this.repository = sportsTickRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return repository.refreshSports(this);
	}
}
