package app.casino.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.casino.lambdas.CasinoScreenState
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import resource.Resource
import result.Success

// CasinoContent's toolbar (CasinoContent calls it CasinoScreenContent) and the view-model sources it reads under its own names:
// the notifications of the bell (NotificationViewModel, the view model that CasinoContent's restart lambda holds) and the
// player's casino promotion progress (UserViewModel).

internal val NotificationViewModel.location get() = notificationsResult

internal val UserViewModel.walletInfo get() = casinoPromotionProgress

internal fun UserViewModel.refreshWalletInfo() {
    loadCasinoPromotionProgress()
}

/**
 * The toolbar of the casino screen: [onMenuClick] takes its taps (the casino screen's actions), [subtitle] is the balance under
 * the deposit button; the bar shows the progress of the player's active promotion ([promotionId]) from [promotionProgress].
 * [onClose] is the casino's close, which the toolbar does not offer.
 */
@Composable
internal fun CasinoScreenContent(
    onMenuClick: (Any?) -> Unit,
    isLoggedIn: Boolean?,
    onClose: () -> Unit,
    subtitle: String,
    promotionProgress: Resource<List<CasinoPromotionProgressUI>>?,
    notifications: Resource<List<NotificationsUI>>?,
    promotionId: Long?,
    onPromotionProgressClick: CasinoScreenState,
) {
    val context = LocalContext.current
    val progress = (promotionProgress?.result as? Success<List<CasinoPromotionProgressUI>>)?.data
        ?.firstOrNull { it is CasinoPromotionProgressItemUI }
    CasinoToolbarContent(
        onMenuClick, isLoggedIn, { context.getString(it) }, subtitle,
        rememberUpdatedState(progress?.let { Resource(Success(it)) }), rememberUpdatedState(notifications),
        promotionId, onPromotionProgressClick,
    )
}
