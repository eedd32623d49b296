/*
 * Suspension state for RegionSportsRepository.fetchStandardsByRegion, with fields for the request,
 * a region list, a Failure and an index. On resumption it passes the stored request and -1L along
 * with itself.
 */
package sports.coroutines;

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest;

import result.Failure;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StandardByRegionContinuation extends ContinuationImpl {
	public int index;
	public int label;
	public final RegionSportsRepository owner;
	public Failure regionData;
	public List regions;
	/**
	 * As in StandardByLeagueContinuation, a request that was never assigned is null when passed
	 * back on resumption.
	 */
	public GetStandardByRegionRequest request;
	public Object result;

	public StandardByRegionContinuation(RegionSportsRepository regionSportsRepository, ContinuationImpl c) {
		super(c);
		this.owner = regionSportsRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		// Resumes with the stored request (the region load takes no league: -1).
		return owner.fetchStandardsByRegion(this.request, -1L, this);
	}
}
