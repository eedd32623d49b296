/*
 * Lays out one casino game's section as a vertical stack in a ConstraintLayout. Header and details
 * sit at the top, with a play button under the details, then optional demo and info buttons, and
 * finally either the logged-in action row or the guest actions. Each click calls CasinoViewModel
 * or NotificationsViewModel with the game, and the play, demo and info buttons also pass its
 * position and onOpenGame. Each item anchors to the bottom of the lowest item drawn above it, so
 * the visibility tests and the link targets must stay in step.
 */
package app.casino.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import app.viewmodel2.CasinoViewModel
import app.casino3.NotificationsViewModel
import model.GameInfo

@Composable
fun GameSectionContent(
    gameInfo: GameInfo,
    game: CasinoGameUI,
    isLoggedIn: Boolean,
    onOpenGame: (CasinoGameUI) -> Unit,
    position: Int?,
    viewModel: CasinoViewModel,
    hasDemo: Boolean,
    isDemoEnabled: Boolean,
    showInfo: Boolean,
    onLogin: () -> Unit,
    notificationsViewModel: NotificationsViewModel
) {
    ConstraintLayout {
        // All six references are created on each pass, but demoRef and infoRef are linked to only
        // when their buttons are drawn.
        val (headerRef, detailsRef, playRef, infoRef, actionsRef, demoRef) = createRefs()

        GameInfoHeader(
            Modifier.constrainAs(headerRef) { top.linkTo(parent.top) },
            gameInfo
        )
        GameDetails(
            Modifier.constrainAs(detailsRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            game
        )
        PlayButton(
            Modifier.constrainAs(playRef) { top.linkTo(detailsRef.bottom) },
            isLoggedIn,
            { viewModel.playGame(game, position, onOpenGame) },
            onOpenGame,
            Color.Transparent
        )
        if (hasDemo && isDemoEnabled) {
            DemoButton(
                Modifier.constrainAs(demoRef) { top.linkTo(playRef.bottom) },
                { viewModel.playDemo(game, position, onOpenGame) },
                Color.Transparent
            )
        }
        if (showInfo) {
            InfoButton(
                Modifier.constrainAs(infoRef) {
                    // Uses the same hasDemo && isDemoEnabled test that decides whether the demo
                    // button exists, so the info button never links to an undrawn demoRef.
                    top.linkTo(if (hasDemo && isDemoEnabled) demoRef.bottom else playRef.bottom)
                },
                { viewModel.showGameInfo(game, position, onOpenGame) },
                Color.Black,
                Color.Transparent
            )
        }
        if (isLoggedIn) {
            GameActionsRow(
                Modifier
                    .constrainAs(actionsRef) {
                        // For example, with showInfo false and both hasDemo and isDemoEnabled
                        // true, the row anchors at demoRef.bottom; with all three false it sits
                        // under the play button.
                        top.linkTo(
                            when {
                                showInfo -> infoRef.bottom
                                hasDemo && isDemoEnabled -> demoRef.bottom
                                else -> playRef.bottom
                            }
                        )
                    }
                    .padding(top = 15.dp),
                game.isFavorite ?: false,
                { viewModel.toggleFavorite(game, onLogin) },
                { notificationsViewModel.subscribe(game, viewModel) },
                { notificationsViewModel.unsubscribe(game, viewModel) }
            )
        } else {
            GuestActions(
                Modifier
                    .constrainAs(actionsRef) {
                        // The guest row anchors below the info button when that is shown,
                        // otherwise below the play button.
                        top.linkTo(if (showInfo) infoRef.bottom else playRef.bottom)
                    }
                    .padding(start = 10.dp, top = 15.dp, end = 10.dp),
                onLogin
            )
            Spacer(Modifier.height(10.dp))
        }
    }
}
