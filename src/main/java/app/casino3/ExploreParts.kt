package app.casino3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Palette
import app.theme.MeridianV4Typography
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import java.util.Locale

// The explore page's parts that ExploreContent calls and no file holds, written from its calls.

/** The page's title row. */
@Composable
fun ActionHeader(title: String, onEvent: (Any) -> Unit) {
    Text(title.uppercase(Locale.ROOT), Modifier.fillMaxWidth().padding(15.dp), style = MeridianV4Typography.titleMediumBold)
}

/** A search that found nothing: the message with the query. */
@Composable
fun EmptySearchResult(query: String, localization: (Int) -> String, modifier: Modifier) {
    Text("${localization(R.string.no_results_found)} \"$query\"", modifier.padding(vertical = 25.dp), style = MeridianV4Typography.bodyLargeBold)
}

/**
 * A search's categories (SearchCasinoCategoryUI: the "all" entry first, then the categories that hold a found game), each
 * with its count of found games; [selectedId]'s is marked; a tap hands the category's id to [onCategoryClick].
 */
@Composable
fun SearchCategoryResults(categories: List<Any>, selectedId: Int, onCategoryClick: (Int) -> Unit, localization: (Int) -> String) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(10.dp)) {
        categories.filterIsInstance<SearchCasinoCategoryUI>().forEach { category ->
            val selected = category.id == selectedId
            Text(
                "${category.name ?: localization(R.string.filter_all)} (${category.numberOfGames ?: 0})",
                Modifier.padding(end = 8.dp)
                    .background(if (selected) MeridianV4Palette.current.yellow_FACC01 else Color.Transparent, RoundedCornerShape(6.dp))
                    .clickable { onCategoryClick(category.id) }.padding(horizontal = 10.dp, vertical = 6.dp),
                style = MeridianV4Typography.bodyMediumBold,
            )
        }
    }
}

/** The search page's own sections (the search content that the start stores), each a filter that [onFilter] opens. */
@Composable
fun DateFilters(onFilter: (Any) -> Unit, filters: List<Any>) {
    FlowRow(Modifier.fillMaxWidth().padding(10.dp)) {
        filters.filterIsInstance<CasinoSectionModel>().forEach { section ->
            Text(section.sectionName.orEmpty(), Modifier.padding(4.dp).clickable { onFilter(section) }.padding(8.dp),
                style = MeridianV4Typography.bodyMediumBold)
        }
    }
}
