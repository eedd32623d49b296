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
import app.casino.games.CasinoItemRenderer
import app.core.util.GameVariant
import be.evvaria.meridianbet.common.R
import model.GameInfo

/** The lobby section's games row (CasinoSections) and the placeholder of a title or tile still loading. */
object CasinoSectionRows {
    /** A placeholder (a title or tile still loading): an empty box of [height] (a dimension resource). */
    @Composable
    fun Placeholder(height: Int, modifier: Modifier) {
        Box(modifier.height(dimensionResource(height)).background(Color.DarkGray))
    }

    /** The same placeholder as GameRow's thumbnail calls it (modifier first). */
    @Composable
    fun Placeholder(modifier: Modifier, height: Int) = Placeholder(height, modifier)

    /**
     * A section's games in a row of the first commit's cards (CasinoItemRenderer; a big dynamic section's are the portrait cards); a
     * card's tap gives the game to [onItemClick]. [expanded] and [unseen] are the section's flags (expanded sections, the unseen recommendations);
     * [onViewAll] opens the section's full list.
     */
    @Composable
    fun GamesRow(
        section: GameVariant,
        onItemClick: (Any) -> Unit,
        onViewAll: () -> Unit,
        games: List<Any>,
        expanded: Boolean,
        big: Boolean,
        unseen: Boolean,
    ) {
        // The first commit's cards (CasinoItemRenderer): a big section's portrait cards, else the default cards.
        val tiles = games.filterIsInstance<GameInfo>()
        val card = CasinoItemRenderer(if (big) 1 else 0, tiles, onItemClick)
        LazyRow(Modifier.fillMaxWidth()) {
            // Keyed by game: a loading placeholder's card gives way to a new card once its game comes (a card's ConstraintLayout
            // keeps the child it first measured).
            items(tiles.size, key = { "${tiles[it].id}:$it" }) { card(this, it) }
        }
    }
}
