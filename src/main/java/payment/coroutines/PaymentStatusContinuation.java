/*
 * Holds the step label and last result for a suspend method of PaymentProxyRepository. On
 * resumption it re-enters that method with a null first argument and itself, and returns the
 * outcome to the coroutine runtime.
 */
package payment.coroutines;

import app.payment.PaymentProxyRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentStatusContinuation extends ContinuationImpl {
	public int label;
	public final PaymentProxyRepository owner;
	public Object result;

	public PaymentStatusContinuation(PaymentProxyRepository paymentProxyRepository,
			ContinuationImpl c) {
		super(c);
		this.owner = paymentProxyRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		return this.owner.getMonriCards(null,
				this);
	}
}
