package app.biometric;

import continuations.BaseContinuation;

/**
 * Stores the suspended state of RetryDelayLoop.run between resumptions.
 */
public final class BiometricContinuation extends BaseContinuation {
    public Object result;
    public final RetryDelayLoop owner;
    public int label;

    public BiometricContinuation(RetryDelayLoop owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumed call, so run continues from this state instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.run(0, this);
    }
}
