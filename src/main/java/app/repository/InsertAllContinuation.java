/*
 * Stores the suspended progress of ListSaver.insertAll and, on resume, re-enters insertAll with
 * itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertAllContinuation extends ContinuationImpl {
    public int label;
    public final ListSaver owner;
    public Object result;

    public InsertAllContinuation(ListSaver listSaver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = listSaver;
    }

    /**
     * Invoked by the runtime on resume; insertAll's return value, a result or the suspension
     * marker, is passed back unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object insertAll;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        insertAll = this.owner.insertAll(null, this);
        return insertAll;
    }
}
