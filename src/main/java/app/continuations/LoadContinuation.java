/*
 * Suspension frame whose resume re-enters MissionCategoryView.load with itself, after storing the
 * resumed value and setting the sign bit of labelBits.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import result.Failure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final MissionCategoryView owner;
    /**
     * failure is neither read nor written in this class; it is carried on the frame for the owner.
     */
    public Failure failure;
    public Object result;
    public int labelBits;

    public LoadContinuation(MissionCategoryView owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
