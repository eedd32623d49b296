package events

import app.ui.PaymentEvent

/** The withdraw amount changed: the amount and every input row's value are sent again. */
object AmountChanged : PaymentEvent()
