package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import app.casino.games.GameTileRow

/** The explore page's lucky games row, as ExploreContent shows it. */
object LuckyGames {
    /**
     * The games in a row of tiles; a tile's tap gives its game to [onClick] ([onPlay] and [onInfo] are the game's other
     * actions, which a tile does not offer; [loaded] tells whether the page's data has loaded).
     */
    @Composable
    fun Row(games: List<Any>, onClick: (Any) -> Unit, onPlay: (Any) -> Unit, onInfo: (Any) -> Unit, loaded: Boolean) = GameTileRow(games, onClick)
}
