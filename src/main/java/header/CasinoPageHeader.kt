package header

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.footer.accountBalanceHeader
import app.casino.lambdas.CasinoScreenState
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import com.google.android.gms.internal.measurement.CasinoSectionRows
import resource.ResourceEvent

/**
 * The lobby's toolbar over its page (CasinoContent): accountBalanceHeader with the player's account, the casino's pages and
 * the page shown; its actions go to [onAction].
 */
@Composable
fun CasinoPageHeader(
    isCasinoFull: Boolean,
    activity: CasinoActivity,
    onAction: (Any?) -> Unit,
    account: State<ResourceEvent<*>?>,
    pages: List<CasinoPageUI>,
    selectedPageId: Int,
    scrollState: ScrollState,
    headerActions: CasinoScreenState,
) {
    // The toolbar fills the height it is given: it gets its two rows' (40 dp each), the page takes the rest.
    Box(Modifier.fillMaxWidth().height(80.dp)) {
        @Suppress("UNCHECKED_CAST")
        accountBalanceHeader(isCasinoFull, activity, onAction, account as State<ResourceEvent<MyAccountUI?>?>, pages, selectedPageId,
            PaddingValues(0.dp), headerActions)
    }
}

/** The toolbar's place while the casino's pages load. */
@Composable
fun CasinoPageLoader() {
    CasinoSectionRows.Placeholder(R.dimen.header_height, Modifier.fillMaxWidth())
}
