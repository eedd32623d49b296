package casinoui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import be.evvaria.meridianbet.common.R
import app.casino.games.GameCardColor
import coil.compose.AsyncImage

// The game cards' pieces that the promo row and card content (PromoSectionKt, PromoBannerLambda) call and no file holds.

/**
 * A game's picture from [url], cropped to the card, over a plain shape of the size the card gives it, else of a small card's size
 * (small_game_width x small_game_height, as the row's promo tiles).
 */
@Composable
fun GameThumbnail(modifier: Modifier, url: String?) {
    AsyncImage(url, null, modifier.defaultMinSize(dimensionResource(R.dimen.small_game_width), dimensionResource(R.dimen.small_game_height))
        .background(GameCardColor), contentScale = ContentScale.Crop)
}

/** A promo entry of a row of cards (not a game): an empty tile of the card's size. */
@Composable
fun PromoTile(index: Int, columns: Int) {
    Box(Modifier.width(gameCardWidth(index)).height(dimensionResource(R.dimen.small_game_height)).background(Color.DarkGray))
}

/** The width of the card at [index] of a row. */
@Composable
fun gameCardWidth(index: Int): Dp = dimensionResource(R.dimen.small_game_width)
