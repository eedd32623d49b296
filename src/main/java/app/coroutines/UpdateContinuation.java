/*
 * Suspension state for BalanceUseCase.syncBalances with no saved locals beyond the resumed value;
 * each resume re-enters syncBalances with this object.
 */
package app.coroutines;

import app.sync.BalanceUseCase;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BalanceUseCase owner;
    public int state;

    public UpdateContinuation(BalanceUseCase owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of state, so 0 becomes 0x80000000.
        this.state |= Integer.MIN_VALUE;
        return owner.syncBalances(this);
    }
}
