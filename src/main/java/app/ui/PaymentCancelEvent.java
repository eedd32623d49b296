/*
 * Shared cancel event of the PaymentEvent family, held as one static instance.
 */
package app.ui;

public final class PaymentCancelEvent extends PaymentEvent {
    public static final PaymentCancelEvent instance = new PaymentCancelEvent();
}
