/*
 * Holds the coroutine state for ValidationHandler.startAuthRequest: on resumption it stores the
 * value it was resumed with and calls startAuthRequest again, passing itself.
 */
package app.telecom;

import app.sync.ValidationHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public final ValidationHandler owner;
    public int label;

    public FirstStepContinuation(ValidationHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks the call as a resumption
        // using this state object.
        this.label |= Integer.MIN_VALUE;
        return owner.startAuthRequest(null, this);
    }
}
