/*
 * Keeps confirmPayment's state for PaymentProcessor across suspension, holding the step label, a
 * saved payment value and the last result. It resumes by calling confirmPayment again with itself.
 */
package payment.coroutines;

import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmPaymentContinuation extends ContinuationImpl {
	public int label;
	public final PaymentProcessor owner;
	public MonriConfirmPaymentValue param;
	public Object result;

	public ConfirmPaymentContinuation(PaymentProcessor paymentProcessor,
			ContinuationImpl c) {
		super(c);
		this.owner = paymentProcessor;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		// Whatever confirmPayment returns, including COROUTINE_SUSPENDED, goes straight back to
		// the coroutine runtime.
		return owner.confirmPayment((MonriConfirmPaymentValue) null, this);
	}
}
