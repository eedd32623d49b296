/*
 * Two composables draw a single game card, each in its own ConstraintLayout. The first chooses
 * between a placeholder and image tiles, and the second always draws a plain, non-highlighted
 * GameTile.
 */
package app.casino.games

import model.GameInfo
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.internal.measurement.CasinoGamePlaceholder
import com.google.android.gms.internal.measurement.dimenToDp

@Composable
fun renderGameCard(
    modifier: Modifier,
    height: Int,
    width: Int,
    game: GameInfo,
    onClick: (GameInfo) -> Unit,
) {
    // The first image's url wins even if it is not a thumbnail. Only a null url falls back to the
    // first DEFAULT_THUMBNAIL url, and an empty list gives "".
    val imageUrl: String? = if (game.images.isNotEmpty())
        game.images[0].url ?: game.images.firstOrNull {
            it.type == "DEFAULT_THUMBNAIL"
        }?.url
    else ""

    if (game.isPlaceholder()) {
        CasinoGamePlaceholder(height, width)
    } else {
        ConstraintLayout(modifier = modifier.height(dimenToDp(height))) {
            GameTiles(imageUrl, onClick, game)
        }
    }
}

@Composable
fun renderGameCardDefault(
    height: Int,
    width: Int,
    game: GameInfo,
    onClick: (GameInfo) -> Unit,
) {
    ConstraintLayout {
        GameTile(Modifier, height, width, game, onClick, false)
    }
}
