/*
 * Uses the same re-entry pattern as the other bets continuation, with an extra allBets list.
 * invokeSuspend saves the incoming value in loading and calls loadBets again with this object,
 * which carries the public fields.
 */
package app.bets;

import cache.Cache;

import result.Result2;

import continuation.BaseContinuation;

import java.util.List;

public final class BetsContinuationB extends BaseContinuation {
    public int pageCount;
    public Result2 allMeta;
    public List allCache;
    public List betStatuses;
    public List allBets;
    public Object loading;
    public final Cache repository;

    public BetsContinuationB(Cache res, BaseContinuation continuation) {
        super(continuation);
        this.repository = res;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.loading = obj;
        // OR with Integer.MIN_VALUE keeps the low 31 bits, so pageCount 0 becomes
        // Integer.MIN_VALUE.
        this.pageCount |= Integer.MIN_VALUE;
        return this.repository.loadBets(this);
    }
}
