/*
 * Holds the suspended state of PaymentMethodCleaner.clearAndInsert between resumptions, with
 * owner, items and label keeping its saved progress. invokeSuspend stores the resumed value and
 * calls clearAndInsert again, passing this object.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoSuspendContinuation extends ContinuationImpl {
    public PaymentMethodCleaner owner;
    public List items;
    public Object result;
    public int label;
    public final PaymentMethodCleaner outer;

    public DaoSuspendContinuation(PaymentMethodCleaner paymentMethodCleaner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = paymentMethodCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.outer.clearAndInsert(null, this);
    }
}
