package app.casino2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Typography
import games.GameClickHandler
import model.GameInfo

/**
 * A games tab's list (the favourites page's favourites or recently played, CasinoTabsScreen's renderTabs; the search's loading
 * rows, ExploreScreen): one row per game of [games]; a tap marks the game with its tab ([favourites]: "FAVORITES", else
 * "RECENTLY_PLAYED", TabSelectionAction) and hands it to [onGameClick].
 */
@Composable
fun GameListContent(games: List<*>, onGameClick: GameClickHandler, favourites: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        games.filterIsInstance<GameInfo>().forEach { game ->
            Text(
                text = game.name.orEmpty(),
                modifier = Modifier.fillMaxWidth().clickable { TabSelectionAction(game, favourites) { onGameClick.onGameClick(it!!) }.invoke() }
                    .padding(12.dp),
                style = MeridianV4Typography.bodyMediumRegular,
            )
        }
    }
}
