package ac

/**
 * Transaction types of the missions points history (client-report/mission-transaction). The filter
 * buttons of the history screen pick [SUMMARY] (all), [MISSIONS] or [AWARDS].
 */
enum class MissionReportTypes {
    MISSION_COMPLETED,
    TIER_CHANGED,
    AWARD_FREEBET,
    AWARD_FREE_SPINS;

    companion object {
        val MISSIONS: List<MissionReportTypes> = listOf(MISSION_COMPLETED, TIER_CHANGED)
        val AWARDS: List<MissionReportTypes> = listOf(AWARD_FREEBET, AWARD_FREE_SPINS)
        val SUMMARY: List<MissionReportTypes> = MISSIONS + AWARDS

        /** Names of the award transaction types, as the server sends them. */
        val awardTypes: Set<String> = AWARDS.map { it.name }.toSet()

        /** Names of the mission transaction types, as the server sends them. */
        val missionTypes: Set<String> = MISSIONS.map { it.name }.toSet()
    }
}
