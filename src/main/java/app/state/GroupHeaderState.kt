package app.state

import app.wire.CasinoGameMapper
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import model.GameInfo

/** A game's tap on one of the lobby's pages (RouteCasinoItem hands it to each page): a guest is asked to log in, a player's game starts. */
fun interface GroupHeaderState {
    fun openGame(game: CasinoGameUI)

    /** A tapped game as a page hands it (the explore page's recently played row, the live dealer and favourites pages): it opens as any game's tap. */
    fun openRecentGame(game: Any) = openGame(game as? CasinoGameUI ?: CasinoGameMapper.toUi(game as GameInfo, null))

    /** A tap on one of the explore page's own sections (its filters): no file tells what it opens, so it opens nothing. */
    fun openFilter(filter: Any) {}
}
