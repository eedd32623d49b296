/*
 * Suspension state for TicketApiHolder.fetchCasinoGames. invokeSuspend stores the resumed value in
 * result, ORs the sign bit into state and calls fetchCasinoGames again with null and this
 * continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import result.Result2;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;

public final class CasinoGamesContinuation extends ContinuationImpl {
    public FetchCasinoGamesBySectionAndPageValue request;
    public Result2 repository;
    public Object result;
    public int state;
    public final TicketApiHolder owner;

    public CasinoGamesContinuation(TicketApiHolder ticketApiHolder, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = ticketApiHolder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR keeps the low bits of state and sets only the sign bit; a state of 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchCasinoGames(null, this);
    }
}
