package app.casino.games

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import model.GameInfo

/**
 * The explore page's recently played row (ExploreContent's promoList over the view model's games, of any element type): the
 * games as tiles; a tile's tap gives its game to [onClick]. The first commit's promoList (PromoSectionKt.kt, over a list of
 * GameInfo, with its promo tiles) is not built yet.
 */
@Composable
fun promoList(games: MutableList<Any>, onClick: (Any) -> Unit, onListEvent: (Any) -> Unit, viewModel: CasinoActivityViewModel, isPagerHorizontal: Boolean) =
    GameTileRow(games, onClick)

/** A row of small game tiles over [games] (CasinoGameUI or GameInfo; other elements are skipped); a tile's tap gives its game to [onClick]. */
@Composable
fun GameTileRow(games: List<Any>, onClick: (Any) -> Unit) {
    LazyRow {
        items(games) { game ->
            val tile = (game as? CasinoGameUI)?.toGameInfo() ?: game as? GameInfo ?: return@items
            GameTile(Modifier, R.dimen.small_game_height, R.dimen.small_game_width, tile, { onClick(game) }, false)
        }
    }
}
