/*
 * Continuation for the static CasinoNavigationUseCase.loadCasinoSections, built on
 * BaseContinuation rather than ContinuationImpl. invokeSuspend saves the delivered result and sets
 * the sign bit of suspendState. It then calls loadCasinoSections with the stored repository, the
 * constant 0 and itself, returning that call's result.
 */
package app.casino.navigation;

import app.casino.CasinoNavigationUseCase;
import app.coroutines.BaseContinuation;
import result.Success;

import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;

import java.util.Iterator;

public final class CasinoSectionContinuation extends BaseContinuation {
    public final CasinoNavigationUseCase repository;
    /**
     * success, iterator, section and the int counters are never written here; only result and
     * suspendState change on resumption.
     */
    public Success success;
    public Iterator iterator;
    public CasinoSectionModel section;
    public int index;
    public int count;
    public int offset;
    public int limit;
    public int total;
    public int suspendState;
    public Object result;

    public CasinoSectionContinuation(CasinoNavigationUseCase repository, BaseContinuation cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return CasinoNavigationUseCase.loadCasinoSections(repository, 0, this);
    }
}
