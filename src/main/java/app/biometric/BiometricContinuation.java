/*
 * Holds the coroutine state for RetryDelayLoop.run across a suspension: it stores the resumed
 * value and re-enters run with itself as the continuation.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricContinuation extends ContinuationImpl {
    public Object result;
    public final RetryDelayLoop owner;
    public int label;

    public BiometricContinuation(RetryDelayLoop owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks this call as a resumption
        // using this state object.
        this.label |= Integer.MIN_VALUE;
        return owner.run(0, this);
    }
}
