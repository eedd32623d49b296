/*
 * Carries AccountRepository.iterateProgress across suspensions. Besides label and result, it has
 * fields for an Iterator, an int position and a progress model. On resumption it calls
 * iterateProgress again with a null first argument and itself.
 */
package promotion.coroutines;

import app.sync.AccountRepository;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionIteratorContinuation extends ContinuationImpl {
	public Iterator iterator;
	public int label;
	public final AccountRepository owner;
	public int position;
	public CasinoPromotionProgressModel progress;
	public Object result;

	public PromotionIteratorContinuation(AccountRepository accountRepository, ContinuationImpl c) {
		super(c);
		this.owner = accountRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return owner.iterateProgress(null, this);
	}
}
