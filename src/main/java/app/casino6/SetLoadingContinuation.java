/*
 * Keeps CasinoGamesRepository.setAllSectionsToLoading resumable across a suspension by storing its
 * argument value, the latest result and the state label.
 */
package app.casino6;

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue;

import promotion.coroutines.CasinoGamesRepository;

import continuation.BaseContinuation;

public final class SetLoadingContinuation extends BaseContinuation {
    public SetAllSectionToLoadingValue value;
    public Object result;
    public int state;
    public final CasinoGamesRepository owner;

    public SetLoadingContinuation(CasinoGamesRepository casinoGamesRepository, BaseContinuation completion) {
        super(completion);
        this.owner = casinoGamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, so state 3 becomes -2147483645. The null argument is
        // replaced by the saved value field.
        this.state |= Integer.MIN_VALUE;
        return this.owner.setAllSectionsToLoading((SetAllSectionToLoadingValue) null, this);
    }
}
