package grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.games.GameTile
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/**
 * Found games in a grid of tiles, three a row (the explore page's results, in its scrolling column, so it is not a lazy
 * grid); a tile's tap gives its game to [onClick].
 */
@Composable
fun GamesGrid(games: MutableList<Any>, onClick: (CasinoGameUI) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        games.filterIsInstance<CasinoGameUI>().chunked(3).forEach { row ->
            Row {
                row.forEach { game ->
                    GameTile(Modifier, R.dimen.small_game_height, R.dimen.small_game_width, game.toGameInfo(), { onClick(game) }, false)
                }
            }
        }
    }
}
