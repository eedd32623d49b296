/*
 * Suspension state for CasinoGamesRepository.savePromotion. On resumption it records the result,
 * calls savePromotion with itself and returns that call's value to the coroutine runtime.
 */
package promotion.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionSaveContinuation extends ContinuationImpl {
	public int label;
	public final CasinoGamesRepository owner;
	public Object result;

	public PromotionSaveContinuation(CasinoGamesRepository gamesRepository, ContinuationImpl c) {
		super(c);
		this.owner = gamesRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return this.owner.savePromotion(this);
	}
}
