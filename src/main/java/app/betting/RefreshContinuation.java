package app.betting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for LocalStore.refresh.
 * Holds the state of a suspended LocalStore.refresh call so that refresh can resume at the saved
 * label.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public int label;
    public final LocalStore owner;

    public RefreshContinuation(LocalStore localStore, Continuation continuation) {
        super(continuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that refresh is resuming, so the null argument is not used as fresh
        // input.
        this.state |= 0x80000000;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null because refresh reads the saved result and label from this continuation on
        // resumption.
        return this.owner.refresh(null, this);
    }
}
