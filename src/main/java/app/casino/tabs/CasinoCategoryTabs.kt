package app.casino.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import app.theme.MeridianV4Typography

/**
 * The favourites page's group tabs (CasinoTabsScreen's renderTabs): one tab per casino page of [groups]; the tab at [selected]
 * is the chosen one, a tab's tap passes its page's internal url to [onSelect]. [onBack], [onClick] and [modifier] are taken as
 * renderTabs passes them.
 */
@Composable
fun CasinoCategoryTabs(
    selected: Int,
    groups: List<CasinoPageUI>,
    onBack: (Any?) -> Unit,
    onSelect: (String?) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier?,
) {
    LazyRow(modifier ?: Modifier) {
        items(groups.size) { index ->
            Text(
                text = groups[index].name,
                modifier = Modifier.clickable { onSelect(groups[index].internalUrl) }.padding(12.dp),
                style = if (index == selected) MeridianV4Typography.bodyMediumBold else MeridianV4Typography.bodyMediumRegular,
            )
        }
    }
}
