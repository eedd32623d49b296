/*
 * Builds one navigation entry of a lazy row from the page at index. It works out whether the entry
 * is selected, maps the page into a CasinoNavItemState and wires taps to a remembered
 * CasinoPageClickHandler. index must be a valid position in pages.
 */
package app.casino.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.casino.model.CasinoNavItemState
import app.viewmodel2.CasinoCategoryTracker
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import be.evvaria.meridianbet.core.modelui.CasinoPageUI

@Composable
internal fun LazyItemScope.CasinoPageItemContent(
    index: Int,
    pages: List<CasinoPageUI>,
    selectedPageId: Int,
    onPageClick: (CasinoPageUI) -> Unit,
    tracker: CasinoCategoryTracker,
    onItemSelected: (Any) -> Unit,
    extraItems: List<Any?>
) {
    // With selectedPageId 0, the first entry shows as selected whatever its id. For example,
    // selected 17 marks only the page whose casinoPageId is 17.
    val isSelected = if (selectedPageId == 0) index == 0 else {
        pages[index].casinoPageId == selectedPageId
    }

    val navItem = CasinoNavItemState(
        title = pages[index].name,
        id = pages[index].casinoPageId,
        icon = pages[index].image
    )

    // Keyed on the page and the three callbacks, so the handler is rebuilt only when one of them
    // changes, not on every recomposition.
    val clickHandler = remember(pages[index], onItemSelected, tracker, onPageClick) {
        CasinoPageClickHandler(
            page = pages[index],
            onSelect = onItemSelected,
            tracker = tracker,
            onClick = onPageClick
        )
    }

    CasinoNavItem(
        isSelected = isSelected,
        item = navItem,
        onClick = clickHandler
    )

    // The trailing 25 dp spacer is placed by the size of extraItems, not pages. With five
    // extraItems, it follows the entry at index 4.
    if (index == extraItems.size - 1) {
        Spacer(
            modifier = Modifier
                .width(25.dp)
                .background(
                    color = LocalMeridianV4Colors.current.transparent,
                    shape = RectangleShape
                )
        )
    }
}
