/*
 * Frame that resumes into MissionCategoryView.fetchPage, passing 0L and itself after saving the
 * resumed value and setting the sign bit of labelBits; fetchPage's result is returned unchanged.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final MissionCategoryView owner;
    public Object result;
    public int labelBits;

    public SaveContinuation(MissionCategoryView owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchPage(0L, this);
    }
}
