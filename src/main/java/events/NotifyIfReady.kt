package events

/** Sent to the pay-in button's listener when a click passes every enable check (TicketPaymentButtonWidget). */
object NotifyIfReady
