package app.casino.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.callbacks.GroupHeaderCallbacks
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoViewModel2
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.LobbyBody
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import promotion.SectionNavigator
import resource.Resource

/**
 * The LIVE-DEALER route's page (RouteCasinoItem). Until the first commit's page screen (CasinoPageScreen's PageContent) is
 * built, it shows the lobby's rows (LobbyBody).
 */
@Composable
fun LiveDealerScreen(
    activityContext: CasinoActivity,
    gameListState: State<Resource<MyAccountUI?>?>,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    onSectionNavigate: SectionNavigator,
    compositeFeatureName: GroupHeaderState,
    presentCasinoLeftMenu: CasinoViewModel2,
    onNavigateToSportsbook: () -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
) = LobbyBody(activityContext.casinoGamesViewModel)
