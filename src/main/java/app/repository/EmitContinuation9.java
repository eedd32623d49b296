/*
 * Keeps the caller's continuation, the target host and the delivered outcome. Each time it
 * resumes, it re-enters EmitHost.emit with this same frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation of the suspending EmitHost.emit call.
public final class EmitContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitHost host;

    public EmitContinuation9(EmitHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower label bits stay intact.
        label |= 0x80000000;
        return host.emit(null, this);
    }
}
