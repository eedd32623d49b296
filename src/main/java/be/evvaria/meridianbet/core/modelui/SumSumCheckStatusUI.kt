package be.evvaria.meridianbet.core.modelui

/** The account's identity check as the verification screen shows it: the check's status name and, if refused, why. */
data class SumSumCheckStatusUI(
    val statusName: String? = null,
    val reason: String? = null,
)
