/*
 * Continuation for BalanceUseCase.refreshBalance: invokeSuspend records the awaited outcome in
 * result and calls refreshBalance again with this object, which continues from the position in
 * state.
 */
package app.onboarding;

import app.sync.BalanceUseCase;

import continuation.BaseContinuation;

public final class OnboardingProfileContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final BalanceUseCase owner;

    public OnboardingProfileContinuation(BalanceUseCase balanceUseCase, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = balanceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshBalance(this);
    }
}
