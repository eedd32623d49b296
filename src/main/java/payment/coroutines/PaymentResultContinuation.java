/*
 * Holds the step label and last result for PaymentProcessor.processPayment. When the coroutine
 * resumes, it calls processPayment again with two null arguments and itself as the continuation.
 */
package payment.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentResultContinuation extends ContinuationImpl {
	public int label;
	public final PaymentProcessor owner;
	public Object result;

	public PaymentResultContinuation(PaymentProcessor paymentProcessor, ContinuationImpl c) {
		super(c);
		this.owner = paymentProcessor;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return owner.processPayment(null, null, this);
	}
}
