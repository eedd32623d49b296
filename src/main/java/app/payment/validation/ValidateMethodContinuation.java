/*
 * Continuation for PaymentProxyRepository.validatePaymentMethod. On resumption invokeSuspend keeps
 * the delivered result, sets the sign bit of suspendState and calls validatePaymentMethod again
 * with null as the first argument and itself as continuation. The value field is not read or
 * written here.
 */
package app.payment.validation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment.PaymentProxyRepository;

import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue;

public final class ValidateMethodContinuation extends ContinuationImpl {
    public final PaymentProxyRepository validator;
    public ValidatePaymentMethodValue value;
    public int suspendState;
    public Object result;

    public ValidateMethodContinuation(PaymentProxyRepository validator, Continuation cont) {
        super(cont);
        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return validator.validatePaymentMethod(null, this);
    }
}
