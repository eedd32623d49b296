/*
 * Resume record for DataLoader.loadSettings as a Kotlin coroutine continuation: invokeSuspend
 * saves the awaited value in result and calls loadSettings again with this object, which resumes
 * at state.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.DataLoader;

public final class NetworkRequestContinuation extends ContinuationImpl {
    /**
     * An int that loadSettings keeps here across a suspension.
     */
    public int savedInt;
    public int state;
    public Object result;
    public final DataLoader owner;

    public NetworkRequestContinuation(DataLoader dataLoader, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }
}
