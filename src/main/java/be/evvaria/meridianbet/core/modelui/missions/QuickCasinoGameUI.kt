package be.evvaria.meridianbet.core.modelui.missions

/** A casino game offered with a free-spins award, launched from the quick-launch list. */
data class QuickCasinoGameUI(
    val gameId: Int? = null,
    val gameName: String? = null,
    val gameMode: String? = null,
    val launchType: String? = null,
    val wallet: String? = null,
    val imageUrl: String? = null,
) : QuickCasinoGame(gameId) {

    override fun eq(other: QuickCasinoGame): Boolean {
        return when (other) {
            is QuickCasinoGameUI -> other == this
            else -> false
        }
    }
}
