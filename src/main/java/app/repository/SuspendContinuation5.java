/*
 * Keeps the caller's continuation, the writer and the delivered outcome. Each time it resumes, it
 * calls saveGames again with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending GameWriter.saveGames call.
public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GameWriter writer;

    public SuspendContinuation5(GameWriter writer, ContinuationImpl continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return writer.saveGames(null, this);
    }
}
