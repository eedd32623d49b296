package be.evvaria.meridianbet.core.modelui

/** One row of the Fenretia card form: its key ([id], the value's key in the payment) and its label's string id. */
data class FenretiaRowUI(val id: String, val hint: Int?)
