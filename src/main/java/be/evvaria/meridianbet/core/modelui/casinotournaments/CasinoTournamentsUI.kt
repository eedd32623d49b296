package be.evvaria.meridianbet.core.modelui.casinotournaments

/**
 * A casino tournament as the casino API lists it (GET v1/casino/tournaments): what the tournaments screen shows, and the player's part in it.
 * status is UPCOMING, ACTIVE or FINISHED; ctaStatus is set on the device from status and sign-in (FavoriteLeagueUseCases.getCasinoTournament).
 */
data class CasinoTournamentsUI(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val status: String? = null,
    val providerId: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null,
    val isPlayerJoined: Boolean = false,
    val isPlayerBlocked: Boolean = false,
    val rewards: List<String> = emptyList(),
    val games: List<Long> = emptyList(),
    val players: List<CasinoTournamentPlayerUI> = emptyList(),
    @get:JvmName("getCTAStatus") var ctaStatus: String = "",
) {
    companion object {
        /** The screen's selection before any tournament is loaded. */
        @JvmStatic
        fun empty() = CasinoTournamentsUI()
    }
}

/** One row of a tournament's leader board; currentUserPlayer marks the signed-in player's row. */
data class CasinoTournamentPlayerUI(
    val accountId: Long? = null,
    val name: String = "",
    val points: Double = 0.0,
    val position: Int = 0,
    var currentUserPlayer: Boolean = false,
)
