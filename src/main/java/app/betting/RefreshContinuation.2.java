package app.betting;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended LocalStore.refresh call so that refresh can resume at the saved
 * label.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LocalStore owner;

    public RefreshContinuation(LocalStore localStore, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null because refresh reads the saved result and label from this continuation on
        // resumption.
        return owner.refresh(null, this);
    }
}
