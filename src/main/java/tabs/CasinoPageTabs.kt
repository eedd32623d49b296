package tabs

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.casino.ui3.CasinoPageItemContent
import app.viewmodel2.CasinoCategoryTracker
import be.evvaria.meridianbet.core.modelui.CasinoPageUI

/**
 * The lobby's page tabs (CasinoContent): one CasinoPageItemContent per page; a page's tap chooses it ([onPageSelected]), and
 * the items' actions (a route's page, a section's filter) go to [onAction]. [onBackClick] and [header] are the caller's.
 */
@Composable
fun CasinoPageTabs(
    selectedPageId: Int,
    pages: List<CasinoPageUI>,
    onAction: (Any?) -> Unit,
    onPageSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
    header: (@Composable () -> Unit)?,
) {
    val tracker = viewModel<CasinoCategoryTracker>()
    LazyRow {
        items(pages.size) { index ->
            CasinoPageItemContent(index, pages, selectedPageId, { onPageSelected(it.casinoPageId) }, tracker, onAction, pages)
        }
    }
}
