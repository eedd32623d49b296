/*
 * Suspension state for CasinoGamesRepository.loadPromotion; each resumption stores the result and
 * calls loadPromotion again with null and itself.
 */
package promotion.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionLoadContinuation extends ContinuationImpl {
	public int label;
	public final CasinoGamesRepository owner;
	public Object result;

	public PromotionLoadContinuation(CasinoGamesRepository gamesRepository, ContinuationImpl c) {
		super(c);
		this.owner = gamesRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadPromotion(null, this);
	}
}
