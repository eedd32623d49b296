package app.casino.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.casino.ui2.GameSectionContent
import app.theme.LocalAppColors
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import result.Success

/**
 * The casino screen's game modal (CasinoScreenKt's CasinoGameModal, which stays out in Compose's lowered form): over [content], the
 * casino's opened game (CasinoActivityViewModel.gameState, set by a game's tap as OpenGameAction sets it) in the first commit's
 * GameSectionContent, on a sheet at the bottom over a scrim. Its PLAY NOW asks a guest to log in ([onLogin]) and launches a player's
 * game ([onLaunch]); a player's favourite mark (FavouriteGameAction, which is handed this casino view model) goes to the casino
 * server. A tap on the scrim closes the game.
 */
@Composable
fun CasinoGameModal(activity: CasinoActivity, onLogin: () -> Unit, onLaunch: (CasinoGameUI) -> Unit, content: @Composable () -> Unit) {
    val casino = activity.casinoViewModel
    val game = casino.gameState.value
    val account by activity.userViewModel.userLiveData.observeAsState()
    val player = (account?.result as? Success<*>)?.data != null
    Box {
        content()
        if (game != null) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
                .clickable(remember { MutableInteractionSource() }, null) { casino.gameState.value = null }) {
                Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                    .background(LocalAppColors.current.background, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .clickable(remember { MutableInteractionSource() }, null) {}) {
                    activity.casinoGamesViewModel.gameCache = casino
                    GameSectionContent(game.toGameInfo(), game, player, { opened -> if (player) onLaunch(opened) else onLogin() }, null,
                        activity.casinoGamesViewModel, false, false, false, onLogin, activity.notificationViewModel)
                }
            }
        }
    }
}
