/*
 * Holds one mission history entry and classifies it by looking up its transactionType in the award
 * and mission groups of MissionReportTypes.
 */
package be.evvaria.meridianbet.core.modelui.missions

import ac.MissionReportTypes

/**
 * Both the raw date and the already formatted formatedDate are stored; nothing here derives one
 * from the other.
 */
data class MissionHistoryReportUI(
    val date: Long? = null,
    val transactionType: String? = null,
    val points: Int? = null,
    val entityName: String? = null,
    val tierName: String? = null,
    val formatedDate: String? = null

) {

    fun isTypeAward(): Boolean {
        return MissionReportTypes.awardTypes.contains(transactionType)
    }

    /**
     * This check is separate from isTypeAward, so one entry could match both or neither.
     */
    fun isTypeMission(): Boolean {
        return MissionReportTypes.missionTypes.contains(transactionType)
    }
}
