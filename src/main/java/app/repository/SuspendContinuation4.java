/*
 * Keeps the caller's continuation, the writer and the outcome delivered on resumption. Each time
 * it resumes, it calls replaceEvents again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending EventWriter.replaceEvents call.
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventWriter writer;

    public SuspendContinuation4(EventWriter writer, ContinuationImpl continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return writer.replaceEvents(null, this);
    }
}
