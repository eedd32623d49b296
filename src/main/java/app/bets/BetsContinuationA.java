/*
 * Holds state for re-entering the repository's loadBets. invokeSuspend stores the incoming value,
 * marks pageCount and passes this same object back, so loadBets can use its public fields.
 */
package app.bets;

import cache.Cache;

import result.Result2;

import continuation.BaseContinuation;

import java.util.List;

public final class BetsContinuationA extends BaseContinuation {
    public Result2 allMeta;
    public List betStatuses;
    public List allCache;
    public Object loading;
    public int pageCount;
    public final Cache repository;

    public BetsContinuationA(Cache myBetsRepositoryImpl, BaseContinuation continuation) {
        super(continuation);
        this.repository = myBetsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.loading = obj;
        // Sets only the sign bit and keeps the low 31 bits, so 2 becomes -2147483646.
        this.pageCount |= Integer.MIN_VALUE;
        return this.repository.loadBets(this);
    }
}
