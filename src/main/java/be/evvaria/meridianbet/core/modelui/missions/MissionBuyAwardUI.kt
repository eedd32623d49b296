/*
 * Holds the data of an award to buy, where properties can list the casino games tied to it.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionBuyAwardUI(
    val awardType: String? = null,
    val numberOfSpins: Int? = null,
    val properties: List<QuickCasinoGame>? = null,
    var missionAwardName: String? = null,
    var imageUrl: String? = null,
) {
    /**
     * True only for the exact, case-sensitive string FREE_SPINS; a null awardType gives false.
     */
    fun isAwardCasinoType(): Boolean {
        return awardType == "FREE_SPINS"
    }
}
