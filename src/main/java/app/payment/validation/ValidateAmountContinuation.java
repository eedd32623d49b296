/*
 * Continuation for PaymentProcessor.validatePaymentAmount. When resumed, invokeSuspend records the
 * incoming result and sets the sign bit of suspendState. It then re-invokes validatePaymentAmount
 * with null as the first argument and this object as continuation, returning that call's result.
 */
package app.payment.validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import payment.coroutines.PaymentProcessor;

import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue;

public final class ValidateAmountContinuation extends ContinuationImpl {
    public final PaymentProcessor validator;
    /**
     * value and payment are not touched by this class; they stay open to the re-entered call
     * between suspensions.
     */
    public ValidatePaymentAmountValue value;
    public PaymentModel payment;
    public int suspendState;
    public Object result;

    public ValidateAmountContinuation(PaymentProcessor validator, ContinuationImpl cont) {
        super(cont);
        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return validator.validatePaymentAmount(null, this);
    }
}
