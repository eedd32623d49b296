/*
 * Keeps the label, a GetSportRequest field and the last result for SportRepository.loadSport
 * between suspensions. Resuming calls loadSport with a null request and itself, not with the
 * request field.
 */
package sports.coroutines;

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportContinuation extends ContinuationImpl {
	public int label;
	public final SportRepository owner;
	public GetSportRequest request;
	public Object result;

	public SportContinuation(SportRepository sportRepository, ContinuationImpl c) {
		super(c);
		this.owner = sportRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return owner.loadSport(null, this);
	}
}
