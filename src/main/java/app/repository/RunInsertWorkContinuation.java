/*
 * Records how far the ResourceHandler from app.dispatch5 got in runInsertWork before suspending,
 * and re-enters runInsertWork with itself on resume to continue from there.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch5.ResourceHandler;

public final class RunInsertWorkContinuation extends ContinuationImpl {
    public int label;
    public final ResourceHandler owner;
    public Object result;

    /**
     * super keeps the caller's continuation, which receives the outcome once runInsertWork
     * completes without suspending again.
     */
    public RunInsertWorkContinuation(ResourceHandler resourceHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resourceHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object runInsertWork;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        runInsertWork = this.owner.runInsertWork(null, this);
        return runInsertWork;
    }
}
