package casino.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.callbacks.GroupHeaderCallbacks
import app.casino.lambdas.CasinoEventHandler
import app.core.util.ClickAction
import app.state.GroupHeaderState
import app.ui3.LeftMenuAction
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import promotion.SectionNavigator
import resource.Resource

/**
 * The CASINO route's page (RouteCasinoItem): the first commit's casino page (CasinoScreenKt's CasinoContent) with the player's
 * account; its actions go to the casino's action handler (CasinoEventHandler, kind 8), a game's tap opens it as the lobby's tap
 * does ([compositeFeatureName]).
 */
@Composable
fun CasinoScreen(
    activityContext: CasinoActivity,
    gameListState: State<Resource<MyAccountUI?>?>,
    onCasinoLambdas: (LeftMenuAction) -> Unit,
    onSectionNavigate: SectionNavigator,
    compositeFeatureName: GroupHeaderState,
    presentCasinoLeftMenu: CasinoActivityViewModel,
    onNavigateToSportsbook: () -> Unit,
    onCasinoHeaderLambda: GroupHeaderCallbacks,
    casinoViewModel: CasinoViewModel,
) = CasinoContent(
    activityContext, gameListState, remember(activityContext) { CasinoEventHandler(activityContext, 8) }, onSectionNavigate,
    ClickAction { game -> compositeFeatureName.openRecentGame(game) }, presentCasinoLeftMenu,
    onNavigateToSportsbook, onCasinoHeaderLambda, casinoViewModel,
)
