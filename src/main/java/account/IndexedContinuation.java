/*
 * Keeps an int index, the step and the resumed value of DeltaRepository.loadByIndex across a
 * suspension. invokeSuspend re-enters loadByIndex with this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import event.DeltaRepository;

public final class IndexedContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public Object result;
    public final DeltaRepository owner;

    public IndexedContinuation(DeltaRepository deltaRepository, Continuation completion) {
        super(completion);
        this.owner = deltaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume; the saved step in the low bits is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByIndex(null, 0, this);
    }
}
