/*
 * Carries a SearchCasinoGamesUseCase call across suspension: invokeSuspend saves the resumed
 * result in value, sets the sign bit of flags and re-enters searchCasinoGames with this object as
 * the continuation.
 */
package app.search2;

import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue;

import result.Result2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the use case's searchCasinoGames, holding the result and games across suspension.
 */
public final class SearchCasinoGamesContinuation extends ContinuationImpl {
    public final SearchCasinoGamesUseCase service;
    public Object value;
    public int flags;

    public Result2 result;
    public FetchedSearchedCasinoGamesValue games;

    public SearchCasinoGamesContinuation(SearchCasinoGamesUseCase searchService, Continuation continuation) {
        super(continuation);
        this.service = searchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument; the values kept between steps are result and
        // games on this object.
        return this.service.searchCasinoGames(null, this);
    }
}
