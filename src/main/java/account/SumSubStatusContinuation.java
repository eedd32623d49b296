/*
 * Saves the state of DeltaRepository.checkSumSubStatus across suspensions: the localeTag, reason
 * and stausName strings, a SumSumCheckStatusUI status and a second int, label2. It also keeps the
 * step and the resumed value, and invokeSuspend hands them back to checkSumSubStatus.
 */
package account;

import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import event.DeltaRepository;

public final class SumSubStatusContinuation extends ContinuationImpl {
    public int label;
    public int label2;
    public String localeTag;
    public String reason;
    public Object result;
    public SumSumCheckStatusUI status;
    public String stausName;
    public final DeltaRepository owner;

    public SumSubStatusContinuation(DeltaRepository deltaRepository, Continuation completion) {
        super(completion);
        this.owner = deltaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only label gets the sign bit; label2 is left as stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSumSubStatus(null, 0, this);
    }
}
