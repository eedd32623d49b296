package com.google.android.gms.internal.measurement

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.games.GameTile
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import model.GameInfo

/** The explore page's lucky games row, under the name ExploreContent calls it by. */
object n4_2 {
    /**
     * The games in a row of tiles; a tile's tap gives its game to [onClick] ([onPlay] and [onInfo] are the game's other
     * actions, which a tile does not offer; [loaded] tells whether the page's data has loaded).
     */
    @Composable
    fun d(games: List<Any>, onClick: (Any) -> Unit, onPlay: (Any) -> Unit, onInfo: (Any) -> Unit, loaded: Boolean) {
        LazyRow {
            items(games) { game ->
                val tile = (game as? CasinoGameUI)?.toGameInfo() ?: game as? GameInfo ?: return@items
                GameTile(Modifier, R.dimen.small_game_height, R.dimen.small_game_width, tile, { onClick(game) }, false)
            }
        }
    }
}
