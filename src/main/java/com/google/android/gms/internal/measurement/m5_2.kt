package com.google.android.gms.internal.measurement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.games.GameTile
import app.core.util.GameVariant
import be.evvaria.meridianbet.common.R
import model.GameInfo

/** The lobby section's games row, under the name CasinoSections calls it by. */
object m5_2 {
    /** A placeholder (a title or tile still loading): an empty box of [height] (a dimension resource). */
    @Composable
    fun a(height: Int, modifier: Modifier) {
        Box(modifier.height(dimensionResource(height)).background(Color.DarkGray))
    }

    /**
     * A section's games in a row of tiles (a big dynamic section's tiles are the portrait size); a tile's tap gives the game
     * to [onItemClick]. [expanded] and [unseen] are the section's flags (expanded sections, the unseen recommendations);
     * [onViewAll] opens the section's full list.
     */
    @Composable
    fun d(
        section: GameVariant,
        onItemClick: (Any) -> Unit,
        onViewAll: () -> Unit,
        games: List<Any>,
        expanded: Boolean,
        big: Boolean,
        unseen: Boolean,
    ) {
        LazyRow(Modifier.fillMaxWidth()) {
            items(games.filterIsInstance<GameInfo>()) { game ->
                GameTile(
                    Modifier,
                    if (big) R.dimen.new_games_height else R.dimen.small_game_height,
                    if (big) R.dimen.portrait_width else R.dimen.small_game_width,
                    game,
                    { onItemClick(it) },
                    unseen,
                )
            }
        }
    }
}
