/*
 * Keeps resume state for CasinoGamesRepository.refresh: invokeSuspend stores the incoming result
 * in value, sets the sign bit of flags, and calls refresh(false, this) again with itself as the
 * continuation.
 */
package app.search2;

import coroutine.BaseContinuation;

import promotion.coroutines.CasinoGamesRepository;

public final class CasinoRefreshContinuation extends BaseContinuation {
    public final CasinoGamesRepository owner;
    public Object value;
    public int flags;

    public CasinoRefreshContinuation(CasinoGamesRepository casinoGamesRepository, BaseContinuation DtoCacheImpl) {
        super(DtoCacheImpl);
        this.owner = casinoGamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
