package app.state

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/** A game's tap on one of the lobby's pages (RouteCasinoItem hands it to each page): a guest is asked to log in, a player's game starts. */
fun interface GroupHeaderState {
    fun openGame(game: CasinoGameUI)
}
