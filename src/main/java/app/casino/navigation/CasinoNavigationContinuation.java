/*
 * Continuation for CasinoNavigationUseCase.fetchAndSaveNavigation. On resumption it records the
 * result, sets the sign bit of suspendState and re-enters fetchAndSaveNavigation with itself as
 * continuation.
 */
package app.casino.navigation;

import app.casino.CasinoNavigationUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CasinoNavigationContinuation extends ContinuationImpl {
    public final CasinoNavigationUseCase repository;
    public FetchAndSaveCasinoNavigationValue value;
    /**
     * items, savedItems, mapped, iterator, index and count are never set by this class; they stay
     * open to the re-entered function between suspensions.
     */
    public List items;
    public List savedItems;
    public ArrayList mapped;
    public Iterator iterator;
    public int index;
    public int count;
    public int suspendState;
    public Object result;

    public CasinoNavigationContinuation(CasinoNavigationUseCase repository, ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Unlike the account continuations, this one passes its stored value field rather than
        // null, so whatever value holds at resumption goes back into the call.
        return repository.fetchAndSaveNavigation(value, this);
    }
}
