package app.wire

import base.BaseUseCase

/**
 * The use-case base (base.BaseUseCase) under the name that event sources extend (event.EventSourceWrapper,
 * app.events.EventRepositoryHolder, app.events.NextEventUseCase, app.data.DataLoader, each with 6).
 */
open class CasinoGameMapper(variant: Int) : BaseUseCase(variant) {
    companion object {
        /** A lobby's games (the store's CasinoGameUI, or GameInfo as they are) as the game tiles take them. */
        @JvmStatic
        fun mapGames(games: List<Any>): List<model.GameInfo> =
            games.mapNotNull { (it as? be.evvaria.meridianbet.core.modelui.CasinoGameUI)?.toGameInfo() ?: it as? model.GameInfo }

        /** A game tile's game as the casino's current game (CasinoGameUI.toGameInfo's way back), opened from the section [variantId]. */
        @JvmStatic
        fun toUi(game: model.GameInfo, variantId: Int?) = be.evvaria.meridianbet.core.modelui.CasinoGameUI(
            game.id, game.name, images = game.images, casinoProviderId = game.type, casinoProviderName = game.studio,
            isIncludedInPromotion = game.showPromo, fromSection = variantId ?: game.category, alternativeLaunchType = game.alternativeLaunchType,
            favourite = game.favourite, minBet = game.minBet, maxBet = game.maxBet, lines = game.lines,
        )

        /** The payment methods of [items] whose id is in [ids] (PaymentIdMapper), all of them when [ids] is null. */
        @JvmStatic
        fun filterByIds(items: List<Any>, ids: List<String>?): List<Any> =
            if (ids == null) items else items.filter { (it as be.evvaria.meridianbet.core.modelui.PaymentMethodUI).id in ids }
    }
}
