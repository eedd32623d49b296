/*
 * Draws the casino game header row: a back arrow, the game name in capitals, and an optional
 * favourite icon. gameHeader lays out the row and, when showFav is set, calls favoriteToggle.
 * favoriteToggle holds the remembered flag and draws it through favoriteButton. Both click
 * handlers are objects cast to () -> Unit.
 */
package app.casino.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.casino.ui2.ToggleAction
import app.casino2.CasinoEventEmitter
import app.theme.AppTypography
import app.viewmodel2.CasinoActivityViewModel
import app.ui3.LeftMenuAction as CasinoEvent
import be.evvaria.meridianbet.common.R

@Composable
fun favoriteButton(
    fav: Boolean,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the 20dp end gap is not part of the tap area. The
    // drawable is picked only from fav.
    Icon(
        painter = painterResource(
            id = if (fav) R.drawable.ic_favorite_on
            else R.drawable.ic_favorites_off
        ),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 20.dp)
            .clickable(onClick = onClick),
        tint = Color.White
    )
}

@Composable
fun favoriteToggle(
    initial: Boolean,
    onFav: () -> Unit,
    onUnfav: () -> Unit,
) {
    // initial is read only on first composition, so a later change to the fav argument does not
    // reset this state.
    val state = remember { mutableStateOf(initial) }

    // The same state object goes to the click handler and is read here, so any write to it redraws
    // the icon.
    favoriteButton(
        fav = state.value,
        onClick = ToggleAction(onFav, onUnfav, state, 1) as () -> Unit
    )
}

@Composable
fun gameHeader(
    showFav: Boolean,
    name: String,
    fav: Boolean,
    onFav: () -> Unit,
    onUnfav: () -> Unit,
    vm: CasinoActivityViewModel,
    onEv: (CasinoEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 30.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp)
                .clickable(
                    onClick = CasinoEventEmitter(
                        onEv,
                        vm,
                        1
                    ) as () -> Unit
                ),
            tint = Color.White
        )

        // weight(1f) gives the name the width left after the icons, so it is centred between them;
        // without the favourite icon it stretches to the row end. uppercase() ignores the device
        // locale.
        Text(
            text = name.uppercase(),
            modifier = Modifier.weight(1f),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = AppTypography.montserratExtraBold
        )

        if (showFav) {
            favoriteToggle(
                initial = fav,
                onFav = onFav,
                onUnfav = onUnfav
            )
        }
    }
}
