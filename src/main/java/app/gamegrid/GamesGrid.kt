/*
 * Lays out games in rows of two equal-width text cells, each showing a CasinoGameUI's name and
 * passing the tapped item to onClick.
 */
package app.gamegrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Typography
import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/** Games two to a row, each its name; a tap gives the game to [onClick]. */
@Composable
fun GamesGrid(games: ArrayList<Any>, onClick: (Any) -> Unit) {
    Column {
        // chunked(2) pairs the items in order, so five games give rows of 2, 2 and 1.
        games.chunked(2).forEach { row ->
            Row {
                // Items that are not CasinoGameUI show an empty name but can still be tapped.
                row.forEach { game ->
                    Text(
                        (game as? CasinoGameUI)?.name.orEmpty(),
                        Modifier.weight(1f).clickable { onClick(game) }.padding(10.dp),
                        style = MeridianV4Typography.bodyMediumBold
                    )
                }
            }
        }
    }
}
