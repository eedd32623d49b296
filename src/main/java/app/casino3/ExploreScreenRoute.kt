package app.casino3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.LobbyBody
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import resource.Resource

/**
 * The CASINO-SEARCH route's page (RouteCasinoItem). Until the first commit's ExploreScreen.kt is built (this file goes then),
 * it shows the lobby's rows (LobbyBody, with its search field).
 */
@Composable
fun ExploreScreen(
    activity: CasinoActivity,
    screen: GroupHeaderState,
    onEvent: (LeftMenuAction) -> Unit,
    casinoViewModel: CasinoViewModel2,
    searchResults: State<Resource<MyAccountUI?>?>,
) = LobbyBody(activity.casinoGamesViewModel)
