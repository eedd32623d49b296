/*
 * Resumes CasinoDataSource.searchGames: invokeSuspend records the resumed value, sets the sign bit
 * of flags and calls searchGames again, passing null for the request and itself as the
 * continuation.
 */
package app.search2;

import app.casino.CasinoDataSource;

import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for searchGames; request holds the input across suspension.
 */
public final class SearchGamesContinuation extends ContinuationImpl {
    public final CasinoDataSource service;
    public Object value;
    public int flags;
    public GetSearchCasinoGamesValue request;

    public SearchGamesContinuation(CasinoDataSource searchService, Continuation continuation) {
        super(continuation);
        this.service = searchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        // The argument is null here, so request on this object is the only copy of the input that
        // resumption carries.
        return this.service.searchGames(null, this);
    }
}
