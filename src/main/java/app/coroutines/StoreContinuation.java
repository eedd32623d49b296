/*
 * Suspension state for SyncTaskRunner.dispatchTask that holds just the resumed value; resuming
 * feeds this object back into dispatchTask.
 */
package app.coroutines;

import app.sync.SyncTaskRunner;

public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final SyncTaskRunner owner;

    public StoreContinuation(SyncTaskRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the resume in bit 31 and leaves the low bits alone.
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchTask(this);
    }
}
