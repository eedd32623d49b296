package app.casino.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.casino.lambdas.CasinoScreenState
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.casino.CasinoActivity

/**
 * The casino toolbar as a page over its own scrolled content calls it (the favourites page, CasinoTabsScreen's renderTabs):
 * [CasinoContent] in the toolbar's height (its two rows, 40 dp each); a null view model is the screen's own.
 */
@Composable
fun CasinoScreen(
    activity: CasinoActivity,
    isLoggedIn: Boolean?,
    subtitle: String,
    onCloseClick: (Any?) -> Unit,
    scrollState: ScrollState,
    promotionId: Long?,
    gameListState: CasinoScreenState,
    navigationViewModel: NotificationViewModel?,
    userViewModel: UserViewModel?,
) {
    Box(Modifier.fillMaxWidth().height(80.dp)) {
        CasinoContent(activity, isLoggedIn, subtitle, onCloseClick, PaddingValues(0.dp), promotionId, gameListState,
            navigationViewModel ?: hiltViewModel(), userViewModel ?: hiltViewModel())
    }
}
