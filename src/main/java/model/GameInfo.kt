package model

import be.evvaria.meridianbet.core.api.dto.response.Image

/**
 * A casino game as the game cards, promo rows, game info sheet and launch actions read it
 * (CasinoGameUI.toGameInfo() builds it from the casino_games row).
 * [sportId] and [type] carry the game's casino provider id (favourite toggle, launch data),
 * [studio] the provider's name; [source] is the launch tag the search screens set ("SEARCH", ...).
 * [showPromo] draws the promo badge on the card; [isPromo] marks a promo tile entry, not a game.
 * [tab] is the games tab it was picked from ("FAVORITES" or "RECENTLY_PLAYED", app.casino2.TabSelectionAction).
 * [favourite] is the player's mark on it, which the game modal opened from the tile starts from.
 */
data class GameInfo(
    @JvmField val id: Int = 0,
    @JvmField val name: String? = null,
    @JvmField val images: List<Image> = emptyList(),
    @JvmField val sportId: Int = 0,
    @JvmField val type: Int = 0,
    @JvmField val minBet: Double? = null,
    @JvmField val maxBet: Double? = null,
    @JvmField val lines: Int? = null,
    @JvmField val studio: String? = null,
    @JvmField val category: Int = 0,
    @JvmField val showPromo: Boolean = false,
    @JvmField val isPromo: Boolean = false,
    @JvmField val alternativeLaunchType: String? = null,
    @JvmField var source: String? = null,
    @JvmField var tab: String? = null,
    @JvmField val favourite: Boolean? = null,
) {
    /**
     * The game's alternative launch type under the name DispatchAction reads it by: its launches send it where the launch
     * value takes the alternative launch type (CasinoEventHandler: CasinoGameData's seventh value, CasinoLaunchGameValue's sixth).
     */
    @JvmField val bannerImage: String? = alternativeLaunchType

    /** A loading stand-in (built with no game id) that the lists draw as a grey placeholder tile. */
    fun isPlaceholder(): Boolean = id == 0
}
