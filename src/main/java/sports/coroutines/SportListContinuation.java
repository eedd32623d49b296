/*
 * Suspension state for SportsListRepository.loadSportList, with fields for a request, a sports
 * List, an ArrayList, an index and a Failure. On resumption it calls loadSportList with a null
 * request and itself.
 */
package sports.coroutines;

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest;

import result.Failure;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportListContinuation extends ContinuationImpl {
	public int index;
	public int label;
	public final SportsListRepository owner;
	public List sports;
	public ArrayList sportsList;
	public Failure sportsListData;
	public GetSportRequest request;
	public Object result;

	public SportListContinuation(SportsListRepository sportsListRepository, ContinuationImpl c) {
		super(c);
		this.owner = sportsListRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return owner.loadSportList(null, this);
	}
}
