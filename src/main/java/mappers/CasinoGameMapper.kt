package mappers

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import gamemodel.CasinoGame

/** A lobby game as the lucky pick holds it (SelectedGameLoader): its id, name, provider and pictures; the lobby's games carry no external id. */
fun toCasinoGame(game: CasinoGameUI): CasinoGame =
    CasinoGame(id = game.id, name = game.name, providerId = game.casinoProviderId, images = game.images)
