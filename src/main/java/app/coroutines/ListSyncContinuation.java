/*
 * Suspension state for BalanceUseCase.syncBalances, holding two lists and the resumed value; each
 * resume calls syncBalances again with this object.
 */
package app.coroutines;

import app.sync.BalanceUseCase;

import java.util.List;

public final class ListSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BalanceUseCase owner;
    public int state;
    public List list1;
    public List list2;

    public ListSyncContinuation(BalanceUseCase balanceUseCase, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = balanceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner.syncBalances(this);
    }
}
