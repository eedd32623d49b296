/*
 * Minimal suspension state for Cache.tick, holding only label and result. On resumption it calls
 * tick with itself, always passing 0L as the first argument.
 */
package sports.coroutines;

import cache.Cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportsTickContinuation extends ContinuationImpl {
	public int label;
	public final Cache repository;
	public Object result;

	public SportsTickContinuation(Cache sportsTickRepository, ContinuationImpl c) {
		super(c);
		this.repository = sportsTickRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return repository.tick(0L, this);
	}
}
