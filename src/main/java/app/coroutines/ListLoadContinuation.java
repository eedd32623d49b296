/*
 * Suspension state for SyncTaskRunner.refreshSelectionIds. It carries a list, a page number and
 * the resumed value across suspensions, and resuming re-enters refreshSelectionIds with this
 * object.
 */
package app.coroutines;

import app.sync.SyncTaskRunner;

import java.util.List;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public int page;
    public Object result;
    public int state;
    public final SyncTaskRunner owner;

    public ListLoadContinuation(SyncTaskRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting bit 31; the rest of state is unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.refreshSelectionIds(this);
    }
}
