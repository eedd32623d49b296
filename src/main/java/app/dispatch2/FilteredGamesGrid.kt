package app.dispatch2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.games.GameTile
import be.evvaria.meridianbet.common.R
import model.GameInfo

/** The lobby's filtered games (its providers' games) as a grid of tiles; a tile's tap gives the game to [onClick]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilteredGamesGrid(games: List<GameInfo>, onClick: (GameInfo) -> Unit) {
    FlowRow(Modifier.fillMaxWidth()) {
        games.forEach { GameTile(Modifier, R.dimen.small_game_height, R.dimen.small_game_width, it, onClick, false) }
    }
}
