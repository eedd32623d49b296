package app.casino.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import com.google.android.gms.internal.measurement.CasinoGamePlaceholder
import model.GameInfo

/** A game card's plain face (the games' art is not drawn): a dark grey that keeps the white name readable. */
val GameCardColor = Color(0xFF3A3F4B)

/**
 * A game's tile (GameCards, CasinoGameRow; the lowered GameList.GameCard holds its shape): a rounded card of [height] x [width]
 * (dimension resources): the game's thumbnail (its DEFAULT_THUMBNAIL image, else its first), over a plain shape with the game's
 * name on it; a tap gives the game to [onClick]. A placeholder game (still loading) is an empty tile that takes no tap.
 */
@Composable
fun GameTile(modifier: Modifier, height: Int, width: Int, game: GameInfo, onClick: (GameInfo) -> Unit, highlighted: Boolean) {
    val shape = RoundedCornerShape(if (highlighted) 8.dp else 4.dp)
    val tile = modifier.padding(4.dp).size(dimensionResource(width), dimensionResource(height)).clip(shape)
    if (game.isPlaceholder()) {
        Box(tile.background(Color.DarkGray))
        return
    }
    val url = game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url ?: game.images.firstOrNull()?.url
    Box(tile.background(GameCardColor).clickable { onClick(game) }.semantics { contentDescription = game.name.orEmpty() }, Alignment.Center) {
        AsyncImage(url, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        // The card's description names it already: the drawn name adds nothing to its semantics.
        Text(game.name.orEmpty(), Modifier.padding(6.dp).clearAndSetSemantics { }, Color.White, 12.sp, textAlign = TextAlign.Center, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A game card's content in its ConstraintLayout (renderGameCard, CasinoItemRenderer; the lowered GameList.GameCard lays it out as
 * its TileContent): the clickable picture with the promo badge (PromoBannerLambda's first layout).
 */
@Composable
fun ConstraintLayoutScope.GameTiles(imageUrl: String?, onClick: (GameInfo) -> Unit, game: GameInfo) = PromoBannerLambda(imageUrl, onClick, game, 0)

/**
 * A game's portrait card (the lowered GameList.GameCard): its PORTRAIT picture, else its DEFAULT_THUMBNAIL, in a ConstraintLayout
 * (GameTiles); a game still loading is a placeholder of the new games' height and the portrait width.
 */
@Composable
fun GameCard(game: GameInfo, onClick: (GameInfo) -> Unit) {
    val imageUrl = if (game.images.isNotEmpty())
        game.images.firstOrNull { it.type == "PORTRAIT" }?.url ?: game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
    else ""
    if (game.isPlaceholder()) {
        CasinoGamePlaceholder(R.dimen.new_games_height, R.dimen.portrait_width)
    } else {
        ConstraintLayout { GameTiles(imageUrl, onClick, game) }
    }
}
