/*
 * Builds the casino screen as a composable. It reads location and wallet values from two view
 * models, which Hilt supplies unless the caller passes them, and requests one wallet refresh on
 * entry. It then passes everything, along with the caller's flags and callbacks, to
 * CasinoScreenContent inside a full-size background layout.
 */
package app.casino.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import sport.AppTheme
import androidx.compose.runtime.livedata.observeAsState
import app.casino.lambdas.CasinoScreenState as GameListState
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.UserViewModel
import androidx.compose.foundation.layout.PaddingValues

// contentPadding is accepted but not used by this screen.
@Composable
fun CasinoContent(
    activity: CasinoActivity,
    isLoggedIn: Boolean?,
    subtitle: String,
    onCloseClick: (Any?) -> Unit,
    contentPadding: PaddingValues,
    promotionId: Long?,
    gameListState: GameListState,
    navigationViewModel: NotificationViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel()
) {
    // Closing here ends the whole host activity; it is kept apart from the caller's onCloseClick,
    // which is passed on untouched.
    val closeCasino = { activity.finish() }
    // Both observed values are null until their LiveData first holds a value, so the content below
    // receives nullable data.
    val location by navigationViewModel.location.observeAsState()
    val wallet by userViewModel.walletInfo.observeAsState()

    // Keyed on Unit, the refresh runs once when the screen enters composition, not on each
    // recomposition. Its result reaches the UI through walletInfo.
    LaunchedEffect(Unit) {
        userViewModel.refreshWalletInfo()
    }

    Column {
        ConstraintLayout(
            modifier = Modifier
                .background(AppTheme.colors.background, RectangleShape)
                .fillMaxSize()
        ) {
            // The arguments are positional, so their order alone decides which parameter each
            // fills.
            CasinoScreenContent(
                onCloseClick,
                isLoggedIn,
                closeCasino,
                subtitle,
                wallet,
                location,
                promotionId,
                gameListState
            )
        }
    }
}
