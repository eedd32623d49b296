/*
 * A second resumable frame for RegionRepository.getRegion. It saves no arguments, only the resumed
 * result and the state label.
 */
package app.region;

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue;

import continuation.BaseContinuation;

public final class RegionRetryContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final RegionRepository owner;

    public RegionRetryContinuation(RegionRepository regionRepository, BaseContinuation completion) {
        super(completion);
        this.owner = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, state 2 reads as -2147483646 when getRegion is re-entered with a
        // null value and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getRegion((GetRegionValue) null, this);
    }
}
