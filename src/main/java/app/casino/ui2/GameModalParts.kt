package app.casino.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import be.evvaria.meridianbet.common.R
import app.casino3.NotificationsViewModel
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import model.GameInfo
import sport.ResourceNames
import java.util.Locale

// The game modal's parts that GameSectionContent lays out and no file holds, written from its calls over the first commit's
// modal composables (GameInfoCard, PlayNowButton, TryForFreeButton, GameBannerButton) and its favourite toggle (ToggleAction).

/**
 * The modal's head: the game's picture, name, bets, lines and studio (GameInfoCard, which gets a plain modifier here: the
 * ConstraintLayout's constraint stays on this head).
 */
@Composable
fun GameInfoHeader(modifier: Modifier, info: GameInfo) = Box(modifier) { GameInfoCard(Modifier, info) }

/** Beside the head, at its end: the game's studio. */
@Composable
fun GameDetails(modifier: Modifier, game: CasinoGameUI) {
    Text(game.casinoProviderName.orEmpty(), modifier.padding(top = 20.dp, end = 20.dp), color = Color.White)
}

/** PLAY NOW: a tap runs [onPlay] (the view model hands the game to the modal's opener, which asks a guest to log in). */
@Composable
fun PlayButton(modifier: Modifier, isLoggedIn: Boolean, onPlay: () -> Unit, onOpenGame: (CasinoGameUI) -> Unit, color: Color) {
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp).clickable(onClick = onPlay)) { PlayNowButton(isLoggedIn) }
}

/** The free play (TryForFreeButton). */
@Composable
fun DemoButton(modifier: Modifier, onClick: () -> Unit, color: Color) = TryForFreeButton(color, modifier = modifier, onClick = onClick)

/** The game's info (GameBannerButton). */
@Composable
fun InfoButton(modifier: Modifier, onClick: () -> Unit, textColor: Color, background: Color) = GameBannerButton(modifier, onClick)

/**
 * A player's actions on the game: its favourite mark (ToggleAction: the mark turns at once, [onToggle] marks or unmarks it on the
 * server). The game's notification subscription has no control here.
 */
@Composable
fun GameActionsRow(modifier: Modifier, isFavorite: Boolean, onToggle: () -> Unit, onSubscribe: () -> Unit, onUnsubscribe: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(ResourceNames.getString("label_favourites").uppercase(Locale.ROOT), Modifier.weight(1f), color = Color.White)
        val marked = remember { mutableStateOf(isFavorite) }
        Icon(painterResource(if (marked.value) R.drawable.ic_favorite_on else R.drawable.ic_favorites_off), null,
            Modifier.padding(end = 20.dp).clickable { ToggleAction(onToggle, onToggle, marked, 1).invoke() }, tint = Color.White)
    }
}

/** A guest's log in. */
@Composable
fun GuestActions(modifier: Modifier, onLogin: () -> Unit) {
    Text(ResourceNames.getString("button_login").uppercase(Locale.ROOT), modifier.fillMaxWidth().clickable(onClick = onLogin), color = Color.White)
}

/** The modal's game as GameSectionContent reads its mark. */
val CasinoGameUI.isFavorite: Boolean? get() = favourite

/**
 * The game's notification subscription (GameActionsRow's, which offers none): no call of the app's servers subscribes a player to a
 * game's notifications, so these change nothing.
 */
fun NotificationsViewModel.subscribe(game: CasinoGameUI, viewModel: CasinoViewModel) = Unit

fun NotificationsViewModel.unsubscribe(game: CasinoGameUI, viewModel: CasinoViewModel) = Unit
