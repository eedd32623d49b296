package be.evvaria.meridianbet.core.modelui.casinotournaments

/**
 * A casino tournament as the casino API lists it (GET v1/casino/tournaments): what the tournaments screen shows, and the player's part in it.
 * status is UPCOMING, ACTIVE or FINISHED (the tournament card's type); ctaStatus is set on the device from status and sign-in
 * (FavoriteLeagueUseCases.getCasinoTournament). The first commit's tournaments pages (CasinoTournamentsScreen, CasinoTournamentScreens,
 * TournamentCard) read its description's image and rules, its rewards' descriptions, its leader board and its providers.
 */
data class CasinoTournamentsUI(
    val id: Int = 0,
    val name: String = "",
    val description: TournamentDescriptionUI? = null,
    val status: String? = null,
    val providerId: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null,
    val isPlayerJoined: Boolean = false,
    val isPlayerBlocked: Boolean = false,
    val rewards: List<RewardUI> = emptyList(),
    val games: List<Long> = emptyList(),
    val players: List<PlayerUI> = emptyList(),
    val providers: List<ProviderUI> = emptyList(),
    @get:JvmName("getCTAStatus") var ctaStatus: String = "",
) {
    /** The status under the tournament card's name. */
    val type: String get() = status.orEmpty()

    companion object {
        /** The screen's selection before any tournament is loaded. */
        @JvmStatic
        fun empty() = CasinoTournamentsUI()
    }
}

/** A tournament's texts: its short text, its rules (HTML) and its card's image. */
data class TournamentDescriptionUI(
    val text: String = "",
    val rules: String = "",
    val mobileImage: String? = null,
)

/** A prize of a tournament, described per language (the screens read the first description). */
data class RewardUI(
    val descriptions: List<RewardDescriptionUI> = emptyList(),
)

data class RewardDescriptionUI(
    val title: String = "",
    val iconUrl: String? = null,
)

/** A game provider whose games count for the tournament (the games tab's provider filter). */
data class ProviderUI(
    val providerId: Int = 0,
    val providerName: String = "",
)

/**
 * One row of a tournament's leader board; currentUserPlayer marks the signed-in player's row (isCurrentUserPlayer is the
 * leader board's name for it); score is the player's points, award the prize of the player's place.
 */
data class PlayerUI(
    val accountId: Long? = null,
    val name: String = "",
    val points: Double = 0.0,
    val position: Int = 0,
    val award: String = "",
    var currentUserPlayer: Boolean = false,
) {
    val isCurrentUserPlayer: Boolean get() = currentUserPlayer
    val score: Double get() = points
}
