package verification

import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI

/** The status code the verification screen switches on (APPROVED, PENDING, REJECTED, ...); no status yet is IDLE. */
object SumsubStatusMapper {
    @JvmStatic
    fun toStatusCode(status: SumSumCheckStatusUI?): String =
        status?.statusName?.takeIf { it.isNotBlank() }?.uppercase() ?: "IDLE"
}
