package paymentevents

import app.ui.PaymentEvent

/** The deposit amount was confirmed: the amount and every input row's value are sent again. */
object OnAmountConfirmed : PaymentEvent()
