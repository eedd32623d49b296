/*
 * Frame for PaymentRepository.postPayment: on resume it saves the value, sets the sign bit of
 * labelBits and calls postPayment with null and this frame.
 */
package app.payments;

import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import e00.c_2;

public final class PostPaymentContinuation extends c_2 {
    public final PaymentRepository owner;
    /**
     * payment is not set in this class; it holds a PostPaymentValue on the frame for the owner.
     */
    public PostPaymentValue payment;
    public Object result;
    public int labelBits;

    public PostPaymentContinuation(PaymentRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.postPayment(null, this);
    }
}
