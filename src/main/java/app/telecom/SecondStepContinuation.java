/*
 * Holds the coroutine state for BetRepository.placeBet: on resumption it stores the resumed value
 * and calls placeBet again, passing itself.
 */
package app.telecom;

import be.BetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Object result;
    public final BetRepository owner;
    public int label;

    public SecondStepContinuation(BetRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks the call as a resumption
        // using this state object.
        this.label |= Integer.MIN_VALUE;
        return owner.placeBet(null, this);
    }
}
