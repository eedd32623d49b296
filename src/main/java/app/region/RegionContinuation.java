/*
 * Lets RegionRepository.getRegion resume after suspending. It keeps the request value and the
 * regionCode across the suspension, along with the resumed result and the state label.
 */
package app.region;

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue;

import continuation.BaseContinuation;

public final class RegionContinuation extends BaseContinuation {
    public GetRegionValue value;
    public String regionCode;
    public Object result;
    public int state;
    public final RegionRepository owner;

    public RegionContinuation(RegionRepository regionRepository, BaseContinuation completion) {
        super(completion);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so state 1 becomes -2147483647. The null argument stands in
        // for the saved value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getRegion((GetRegionValue) null, this);
    }
}
