/*
 * Resumes a suspended MultiHolder.sendVersionRequest call. It stores the value it is resumed with
 * and re-enters that method with itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.wire.MultiHolder;

public final class SuspendContinuation extends ContinuationImpl {
    public final MultiHolder this$0;
    public int label;
    public Object result;

    public SuspendContinuation(MultiHolder multiHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = multiHolder;
    }

    @Override // continuations.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sendVersionRequest that it is being resumed through this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendVersionRequest(null, 0, this);
    }
}
