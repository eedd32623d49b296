/*
 * Frame for BetsRepository.syncBets: each resume stores the value, sets the sign bit of labelBits
 * and re-enters syncBets with 0 and this frame.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import app.ticket.BetsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final BetsRepository owner;
    public Object result;
    public int labelBits;
    /**
     * index is not changed in this class; it is left on the frame for the owner.
     */
    public int index;

    public SyncContinuation(BetsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncBets(0, this);
    }
}
