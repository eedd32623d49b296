package be.evvaria.meridianbet.core.modelui

/** The amount row of the deposit and withdraw forms: its field type ("amount") and the hint of the empty field. */
data class PaymentAmountRowUI(val type: String, val hint: String)
