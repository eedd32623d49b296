/*
 * Draws one game card's thumbnail inside the caller's ConstraintLayout, using one of three spacing
 * layouts. A fixed 22dp promo badge may be laid over the thumbnail, linked to the thumbnail's top
 * and end edges. Taps, the picture and whether the badge shows depend only on the passed game and
 * url.
 */
package app.casino.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import model.GameInfo
import casinoui.GameThumbnail

/**
 * Content of a game card inside a ConstraintLayout: a clickable thumbnail and, when the
 * image url is not empty and the game shows the promo badge, the promo icon over the
 * thumbnail. [variant] selects one of three card layouts.
 */
@Composable
fun ConstraintLayoutScope.PromoBannerLambda(
    imageUrl: String?,
    onClick: (GameInfo) -> Unit,
    game: GameInfo,
    variant: Int
) {
    // Both references come from the enclosing ConstraintLayoutScope; promoIcon is constrained only
    // when the badge is drawn.
    val (image, promoIcon) = createRefs()

    // Any value other than 0 or 1, including a negative one, falls to the else layout.
    when (variant) {
        0 -> {
            // In variant 0, padding comes before clickable, so the 10dp top strip does not take
            // taps; no fixed height is set, so the thumbnail's own size decides it.
            GameThumbnail(
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 10.dp)
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        // Indication is null, so a tap shows no ripple; the whole GameInfo is
                        // handed back.
                        onClick(game)
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                imageUrl
            )
            // A null or empty url hides the badge even when showPromo is true.
            if (!imageUrl.isNullOrEmpty() && game.showPromo) {
                // The badge links to the image's bounds, which include the thumbnail's padding, so
                // its insets add 5dp to that padding: top 15 = 10 + 5 and end 5 = 0 + 5, leaving
                // it 5dp inside the visible corner.
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 15.dp, end = 5.dp)
                        .width(22.dp)
                        .height(22.dp)
                )
            }
        }

        1 -> {
            // In variant 1, clickable comes before padding, so the 10dp margins on start, top and
            // end also take taps; height 144 applies inside the padding, making the element 154dp
            // tall.
            GameThumbnail(
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        onClick(game)
                    }
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .height(144.dp)
                    .fillMaxWidth(),
                imageUrl
            )
            if (!imageUrl.isNullOrEmpty() && game.showPromo) {
                // Insets of 15 = 10 + 5 on top and end clear this thumbnail's 10dp padding,
                // keeping the badge 5dp inside its corner.
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 15.dp, end = 15.dp)
                        .width(22.dp)
                        .height(22.dp)
                )
            }
        }

        else -> {
            // This matches variant 1 without the top padding, so the element is 144dp tall and the
            // picture starts at the parent's top.
            GameThumbnail(
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                        onClick(game)
                    }
                    .padding(start = 10.dp, end = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .height(144.dp)
                    .fillMaxWidth(),
                imageUrl
            )
            if (!imageUrl.isNullOrEmpty() && game.showPromo) {
                // Top 5 has no thumbnail padding to clear, while end 15 = 10 + 5 does, so the
                // badge again sits 5dp inside the visible corner.
                Image(
                    painter = painterResource(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoIcon) {
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 5.dp, end = 15.dp)
                        .width(22.dp)
                        .height(22.dp)
                )
            }
        }
    }
}
