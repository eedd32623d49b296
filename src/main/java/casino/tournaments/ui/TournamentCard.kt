/*
 * Draws one tournament as a 350dp card: a remote image inside a painted frame, dark gradients over
 * its top and bottom, the tournament id in the top-left corner and its type in the bottom-right
 * corner. Taps are split by area. The id text calls onDetailsClick. The type text calls
 * onStatusClick and then one of three callbacks chosen by the type string. A transparent layer
 * covering everything except the bottom 100dp calls onTournamentClick. The texts sit in a
 * ConstraintLayout raised with zIndex so their clicks take priority over that layer, and
 * statusColor maps the same type strings to theme colours.
 */
package casino.tournaments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

import app.theme.LocalAppColors

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

import app.image.RemoteImage

/**
 * Callbacks that take an Int always receive ui.id. A single tap on the type text fires two
 * callbacks: onStatusClick first, then the one chosen by type.
 */
@Composable
fun TournamentCard(
    ui: CasinoTournamentsUI,
    onDetailsClick: (Int) -> Unit,
    onCtaClick: () -> Unit,
    onStatusClick: (Int) -> Unit,
    onTournamentClick: (Int) -> Unit,
    onJoinClick: () -> Unit
) {
    // Layers are drawn in declaration order, so the full-size tap catcher declared last sits on
    // top of the image and the fades; the texts are raised above it by zIndex. The empty pointerInput handler adds no handling
    // of its own.
    Box(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(350.dp)
            .paint(
                painter = painterResource(R.drawable.background_tournament_card),
                contentScale = ContentScale.Inside
            )
            .pointerInput(Unit) { }
    ) {
        //Top Image view
        RemoteImage(
            ui.description?.mobileImage,
            Modifier
                .fillMaxSize()
                .padding(5.dp)
                .clip(RoundedCornerShape(10.dp)),
            ContentScale.Crop
        )

        // Dark fade over the top of the image
        Box(
            Modifier
                .fillMaxWidth()
                .height(159.dp)
                .align(Alignment.TopCenter)
                .padding(4.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black,
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black.copy(alpha = 0.8f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.2f),
                            Color.Black.copy(alpha = 0.1f),
                            Color.Black.copy(alpha = 0.05f)
                        )
                    )
                )
        )

        // Dark fade over the bottom of the image
        Box(
            Modifier
                .fillMaxWidth()
                .height(200.dp)
                .align(Alignment.BottomCenter)
                .padding(4.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.05f),
                            Color.Black.copy(alpha = 0.1f),
                            Color.Black.copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black
                        )
                    )
                )
        )

        // matchParentSize fits this layout to the card without affecting the Box's measured size.
        // zIndex(1f) lifts it above the tap layer declared later, which keeps the default zIndex
        // of 0.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .padding(16.dp)
                .zIndex(1f)
        ) {
            val (detailsRef, statusRef) = createRefs()

            // Shows the numeric id as plain text; tapping it calls onDetailsClick with that same
            // id.
            BasicText(
                text = ui.id.toString(),
                modifier = Modifier
                    .constrainAs(detailsRef) {
                        // The id sits in the top-left corner, which is inside the tap-catching
                        // box; this layout is raised above that box, so a tap there reaches this text.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable { onDetailsClick(ui.id) }
            )

            // The type string is shown unchanged and also picks the text colour, so an
            // unrecognised type is drawn in the finished colour.
            BasicText(
                text = ui.type,
                style = TextStyle(color = statusColor(ui.type)),
                modifier = Modifier
                    .constrainAs(statusRef) {
                        bottom.linkTo(parent.bottom)
                        // Only the end is constrained horizontally, so a longer type string grows
                        // toward the start.
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // This runs before the type-specific callback below, for every type value.
                        onStatusClick(ui.id)
                        // Matching is exact and case-sensitive. For example, type ACTIVE with id 7
                        // calls onStatusClick(7) and then onTournamentClick(7). UPCOMING calls
                        // onJoinClick. FINISHED or any other string, including lowercase active,
                        // calls onCtaClick.
                        when (ui.type) {
                            "UPCOMING" -> onJoinClick()
                            "ACTIVE" -> onTournamentClick(ui.id)
                            else -> onCtaClick()
                        }
                    }
            )
        }

        // Opens the tournament on taps anywhere above the bottom 100dp, without a ripple
        Box(
            Modifier
                .matchParentSize()
                .padding(bottom = 100.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This is the same callback an ACTIVE status tap ends in, so a tap on the card
                    // body and a tap on an active status both reach onTournamentClick(ui.id).
                    onTournamentClick(ui.id)
                }
        )
    }
}

@Composable
fun statusColor(s: String): Color = when (s) {
    "ACTIVE" -> LocalAppColors.current.statusActive
    "UPCOMING" -> LocalAppColors.current.statusUpcoming
    "FINISHED" -> LocalAppColors.current.statusFinished
    else -> LocalAppColors.current.statusFinished
}
