package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI
import model.GameInfo

/**
 * A casino game as the casino screens show it (the casino_games row of CasinoGameModel).
 * [favourite] is flipped in place when the user toggles the game's favourite mark.
 */
data class CasinoGameUI(
    val id: Int = 0,
    val name: String? = null,
    val slugUrl: String? = null,
    val images: List<Image> = emptyList(),
    var favourite: Boolean? = null,
    override val casinoProviderId: Int = 0,
    val casinoProviderName: String? = null,
    val url: String? = null,
    val isIncludedInPromotion: Boolean? = null,
    var funMode: Boolean = false,
    val fromSection: Int = 0,
    var alternativeLaunchType: String? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val lines: Int? = null,
) : GameUI {
    /** Key of the game's item in the lazy lists. */
    val visibleKey: String
        get() = "$id"

    /** The game as the card and info composables take it (provider id as sportId/type, provider name as studio; its bets, lines and mark). */
    fun toGameInfo(): GameInfo = GameInfo(
        id = id,
        name = name,
        images = images,
        sportId = casinoProviderId,
        type = casinoProviderId,
        minBet = minBet,
        maxBet = maxBet,
        lines = lines,
        studio = casinoProviderName,
        category = fromSection,
        showPromo = isIncludedInPromotion == true,
        alternativeLaunchType = alternativeLaunchType,
        favourite = favourite,
    )
}
