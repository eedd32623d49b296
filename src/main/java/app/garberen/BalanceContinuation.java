/*
 * Frame extending c_2 whose resume stores the value, ORs Integer.MIN_VALUE into labelBits and
 * calls SyncTaskRunner.payoutRetailTicket with null and itself, returning that call's result.
 */
package app.garberen;

import app.sync.SyncTaskRunner;

import e00.c_2;

public final class BalanceContinuation extends c_2 {
    public final SyncTaskRunner owner;
    public Object result;
    public int labelBits;

    public BalanceContinuation(SyncTaskRunner syncTaskRunner, c_2 continuation) {
        super(continuation);
        this.owner = syncTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.payoutRetailTicket(null, this);
    }
}
