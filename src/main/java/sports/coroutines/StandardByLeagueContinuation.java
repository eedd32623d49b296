/*
 * Suspension state for LeagueSportsRepository.fetchStandardsByLeague, with fields for the request,
 * a league list, a Failure and an index. Unlike most of its siblings, it resumes with its stored
 * request instead of null.
 */
package sports.coroutines;

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest;

import result.Failure;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StandardByLeagueContinuation extends ContinuationImpl {
	public int index;
	/**
	 * Resumption sets the sign bit without touching the step, so label 2 becomes 0x80000002, a
	 * negative int.
	 */
	public int label;
	public Failure leagueData;
	public List leagues;
	public final LeagueSportsRepository owner;
	/**
	 * Read back on resumption; if never assigned it stays null, and fetchStandardsByLeague
	 * receives null.
	 */
	public GetStandardByLeagueRequest request;
	public Object result;

	public StandardByLeagueContinuation(LeagueSportsRepository leagueSportsRepository,
			ContinuationImpl c) {
		super(c);
		this.owner = leagueSportsRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		// Resumes with the saved request.
		return owner.fetchStandardsByLeague(this.request, this);
	}
}
