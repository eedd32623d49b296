package be.evvaria.meridianbet.casino

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import resource.Resource
import result.Success

// The casino screen's Compose frame and lobby (CasinoActivity.setContent), in their plainest form: no file holds their
// first shape, so they show the menus and games the activity hands them as text rows.

private fun items(resource: Resource<List<BottomBarItemUI>>?): List<BottomBarItemUI> =
    (resource?.result as? Success<List<BottomBarItemUI>>)?.data.orEmpty()

/** The frame: a "menu" row that opens or closes the left menu's items (a tap sends MenuItemClicked(id)), then [content]. */
@Composable
fun CasinoScaffold(
    leftMenuEventBus: LiveData<Resource<List<BottomBarItemUI>>>,
    onLeftMenuEvent: (LeftMenuEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    val menu by leftMenuEventBus.observeAsState()
    var open by remember { mutableStateOf(false) }
    Column {
        Text("\u2630", Modifier.clickable { open = !open }.padding(12.dp))
        if (open) {
            items(menu).forEach { item ->
                Text(item.displayName.orEmpty(), Modifier.fillMaxWidth().clickable {
                    open = false
                    onLeftMenuEvent(LeftMenuEvent.MenuItemClicked(item.id))
                }.padding(12.dp))
            }
        }
        content()
    }
}

/**
 * The lobby: the casino menu's items (a tap sends MenuItemClicked(id)), then the player's favourite and recently played
 * games of [viewModel] (loaded when the lobby is shown; a tap starts the game from the lobby). [onScrollTop] is kept for
 * the caller; the list has no scroll-to-top control.
 */
@Composable
fun HomeScreen(
    menuEventBus: LiveData<Resource<List<BottomBarItemUI>>>,
    onEvent: (MenuEvent) -> Unit,
    onScrollTop: () -> Unit,
    viewModel: CasinoViewModel,
) {
    val menu by menuEventBus.observeAsState()
    LaunchedEffect(Unit) { viewModel.refresh(); viewModel.loadSection(50) }
    val games = (viewModel.favoriteGamesState.value + viewModel.recentGamesState.value).filterIsInstance<model.GameInfo>().distinctBy { it.id }
    LazyColumn {
        items(items(menu)) { item ->
            Text(item.displayName.orEmpty(), Modifier.fillMaxWidth().clickable { onEvent(MenuEvent.MenuItemClicked(item.id)) }.padding(12.dp))
        }
        items(games) { game ->
            Text(game.name.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.playGame(game.id, "LOBBY") }.padding(12.dp))
        }
    }
}
