package header

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import app.casino.footer.accountBalanceHeader
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.PromotionReportsOpener
import app.casino.lambdas.CasinoEventHandler
import viewmodel.MainViewModel

/**
 * The casino's account header (accountHeaderContent): the first commit's casino toolbar (MyAccountHeaders' accountBalanceHeader)
 * over the activity's account; its taps go to the casino's action handler (CasinoEventHandler, kind 8).
 */
@Composable
fun AccountHeader(activity: CasinoActivity, mainViewModel: MainViewModel, isLoggedIn: Boolean, onNavigate: (String) -> Unit) {
    accountBalanceHeader(false, activity, CasinoEventHandler(activity, 8), activity.userViewModel.myAccount.observeAsState(), emptyList<Any>(), 0,
        PaddingValues(0.dp), PromotionReportsOpener(activity))
}
