/*
 * Suspension frame for ArenaStreamEventsRepository.invokeSuspend: on resume it stores the incoming
 * value, sets the sign bit of labelBits while keeping its lower bits, and calls the owner back
 * with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

import app.sync.ArenaStreamEventsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ArenaStreamEventsRepository owner;
    /**
     * savedValue is not written in this class; whatever the owner puts in it stays on this frame
     * while the call is suspended.
     */
    public long savedValue;
    public Object result;
    public int labelBits;

    public FetchContinuation(ArenaStreamEventsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(this);
    }
}
