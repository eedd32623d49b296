/*
 * Draws a game thumbnail inside a caller-supplied ConstraintLayout scope and, when all the promo
 * conditions hold, overlays a small promo icon in the image's top-end corner. Each invocation
 * writes the shared state, resets the scope and creates two fresh references. The image is pinned
 * to the parent, and the icon is constrained relative to the image. Clicking the image reports the
 * stored game through onClick, and dimenToDp turns height and width from resource ids into dp.
 */
package app.casino.games

import model.GameInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import com.google.android.gms.internal.measurement.CasinoGameImage
import com.google.android.gms.internal.measurement.dimenToDp
import com.google.android.gms.internal.measurement.drawablePainter

class CasinoPromoContent(
    private val state: MutableState<Unit>,
    private val modifierScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageUrl: String?,
    private val onClick: (GameInfo) -> Unit,
    private val game: GameInfo,
    private val height: Int,
    private val width: Int,
    private val showPromo: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Marks the content as changed and clears the previous constraints
        state.value = Unit
        modifierScope.reset()
        with(modifierScope) {
            val (imageRef, promoRef) = createRefs()
            // Because clickable comes before padding, the 10dp start padding is part of the touch
            // area, and a null indication draws no ripple. Because the padding comes before the
            // size, the laid-out image is width plus 10dp wide, and the clip placed after sizing
            // rounds only the image itself.
            CasinoGameImage(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                    ) {
                        onClick(game)
                    }
                    .padding(start = 10.dp)
                    .height(dimenToDp(height))
                    .width(dimenToDp(width))
                    .clip(RoundedCornerShape(4.dp)),
                url = imageUrl,
            )

            // The promo badge needs a non-empty url, the game's showPromo flag and the caller's
            // showPromo; if any is false, promoRef is created but never constrained.
            if (!imageUrl.isNullOrEmpty() && game.showPromo && showPromo) {
                Image(
                    painter = drawablePainter(R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(promoRef) {
                            // Linking the icon's top and end to the image's edges, with 5dp of top
                            // and end padding, keeps the 22dp icon inset inside the image's
                            // corner.
                            top.linkTo(imageRef.top)
                            end.linkTo(imageRef.end)
                        }
                        .padding(top = 5.dp, end = 5.dp)
                        .height(22.dp)
                        .width(22.dp),
                )
            }
        }
    }
}
