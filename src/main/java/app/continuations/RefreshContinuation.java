/*
 * Frame for resuming MissionCategoryView.load: invokeSuspend keeps the resumed value in result,
 * sets bit 31 of labelBits (1 becomes Integer.MIN_VALUE + 1), and returns whatever load returns.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final MissionCategoryView owner;
    public Object result;
    public int labelBits;

    public RefreshContinuation(MissionCategoryView owner, Continuation continuation) {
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
