/*
 * Empty base type for payment events; PaymentCancelEvent extends it.
 */
package app.ui;

public abstract class PaymentEvent {}
