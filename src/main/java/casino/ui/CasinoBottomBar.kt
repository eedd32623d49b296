package casino.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui3.LeftMenuAction
import app.ui3.OpenLocationOnSportAction
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import viewmodel.MainViewModel

/**
 * The casino bottom bar's tabs (GamesSection): bottomBarContent's one item per [games] entry. A tab without an internal url
 * hands its menu id to [onCasinoLambdas] as OpenLocationOnSportAction (the menu's item opens).
 */
@Composable
fun RowScope.CasinoLambdas(games: List<BottomBarItemUI>, presentCasinoLeftMenu: MainViewModel, onCasinoLambdas: (LeftMenuAction) -> Unit) =
    bottomBarContent(games, presentCasinoLeftMenu) { menuId -> onCasinoLambdas(OpenLocationOnSportAction(menuId.toInt())) }(this)
