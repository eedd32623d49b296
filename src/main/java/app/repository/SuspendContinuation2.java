/*
 * Keeps the caller's continuation, the writer and the outcome delivered on resumption. Each time
 * it resumes, it calls saveList again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending DatabaseWriter.saveList call.
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DatabaseWriter writer;

    public SuspendContinuation2(DatabaseWriter writer, ContinuationImpl continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return writer.saveList(null, this);
    }
}
