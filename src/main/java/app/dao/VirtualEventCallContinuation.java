/*
 * Keeps the state of a suspended stale payment method removal on a payment method repository.
 * label, savedList and cachedRepository track its progress, and result holds the value it resumes
 * with.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VirtualEventCallContinuation extends ContinuationImpl {
    public final PaymentMethodRepository repository;
    public List savedList;
    public PaymentMethodRepository cachedRepository;
    public Object result;
    public int label;

    public VirtualEventCallContinuation(PaymentMethodRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // Re-enters the removal with this continuation, so the call picks up the saved fields.
        return this.repository.removeStalePaymentMethods(null, this);
    }
}
