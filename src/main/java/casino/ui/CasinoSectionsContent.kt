package casino.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import app.cache.CasinoSectionCacheKey
import app.cache.SelectionState
import app.constants.CasinoSectionGameCount
import app.constants.SizeConfig
import app.constants.ValueMap
import app.dispatch2.FilteredGamesGrid
import sport.ResourceNames
import app.theme.MeridianV4Typography
import app.theme.MeridianV4Palette as LocalMeridianV4Colors
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoSectionsSource
import app.viewmodel2.CasinoViewModel
import app.wire.CasinoGameMapper
import app.casino2.CasinoFilterButton
import result.Success
import promotion.SectionNavigator
import app.core.util.ClickAction
import app.core.util.GameVariant

/**
 * Chooses between two layouts: a filtered games grid when a provider filter is active and games
 * have loaded, otherwise the cached list of casino sections for this page.
 */
@Composable
fun CasinoSectionsContent(
    navigator: SectionNavigator,
    pageId: Int,
    configItems: List<CategoryItem>,
    onChatClick: ClickAction,
    casinoViewModel: CasinoSectionsSource,
    activity: CasinoActivity,
    categoryViewModel: CasinoCategoryTracker = viewModel<CasinoCategoryTracker>(),
    viewModel: CasinoViewModel = viewModel<CasinoViewModel>(),
) {
    val providersResource = categoryViewModel.jackpotsLiveData.observeAsState()
    // The categories are read directly from the LiveData value rather than observed, so a change
    // to them does not by itself trigger recomposition.
    val savedValues = casinoViewModel.categoriesLiveData.value as List<CasinoSectionsUI>

    // -999999999 marks a page / section that is not cached
    if (pageId != -999999999) {
        // One cache key per section, where count is the game count multiplied by the layout size.
        // For example, a game count of 4 and a layout size of 2 gives count 8 and size 2.
        val sectionsList = savedValues.map { section ->
            CasinoSectionCacheKey().apply {
                sectionId = section.sectionId
                count = CasinoSectionGameCount.getGameCount(section.sectionId) * SizeConfig.getSize(
                    section.casinoPageSectionLayoutType
                )
                size = SizeConfig.getSize(section.casinoPageSectionLayoutType)
            }
        }.toMutableList()

        // An empty list yields null here, which differs from the sentinel, so an empty list still
        // replaces the pending selection.
        if (sectionsList.getOrNull(0)?.sectionId != -999999999) {
            // The shared pending list is cleared before a fresh copy is assigned, and
            // selectedIndex is set to the current page.
            SelectionState.pending.clear()
            SelectionState.selectedIndex = pageId
            SelectionState.pending = sectionsList.toMutableList()
        }
    }

    val eventsState = remember { mutableStateOf(emptyList<Int>()) }
    val gamesResource = viewModel.gamesLiveData.observeAsState()

    val events = ArrayList<Any>()
    val games = gamesResource.value
    if (games?.result is Success) {
        val categories = (games.result as Success).data as List<Any>?
        events.addAll(categories ?: emptyList())
    }

    val providers = providersResource.value
    // Provider ids come from the jackpots resource. A non-Success result or null data gives an
    // empty list, which disables the filtered view below.
    val providerIds = if (providers?.result is Success) {
        ((providers.result as Success).data as List<CasinoProviderUI>?)?.map { jackpot ->
            jackpot.providerId
        } ?: listOf()
    } else {
        listOf()
    }

    // This is written on every composition. LaunchedEffect compares its key with equals, so the
    // fetch below restarts only when the list of ids actually changes.
    eventsState.value = providerIds
    val currentEvents = eventsState.value

    // Requests games for the current provider ids. With an empty list it still runs, but the
    // filtered branch stays hidden.
    LaunchedEffect(currentEvents) {
        viewModel.fetchGamesByProviders(pageId, eventsState.value)
    }
    val pageKey: () -> Int = { pageId }
    LaunchedEffect(pageKey) {
        casinoViewModel.fetchSections(pageId, configItems)
    }

    // Both conditions are needed: provider ids present and a non-empty games result. If either is
    // missing, the section list is shown instead.
    if (eventsState.value.isNotEmpty() && events.isNotEmpty()) {
        Text(
            ResourceNames.getString(R.string.casino_filtered_games, activity).uppercase(),
            modifier = Modifier.padding(start = 12.dp, top = 35.dp),
            style = MeridianV4Typography.titleLargeBold
        )
        Divider(
            modifier = Modifier.padding(top = 7.dp, bottom = 15.dp),
            color = LocalMeridianV4Colors.current.darkGrey,
            thickness = 1.dp
        )
        FilteredGamesGrid(
            CasinoGameMapper.mapGames(events),
            { game -> onChatClick.onGameClick(game) }
        )
        // A missing entry or a non-Boolean value counts as false, so the filter button is then not
        // shown.
        val isFilterButtonEnabled = ValueMap.values[88888888] as? Boolean
        if (isFilterButtonEnabled ?: false) {
            Spacer(Modifier.size(40.dp))
            CasinoFilterButton(Modifier) {
                // Loads more games using the same page and provider ids as the initial fetch.
                viewModel.loadMoreGames(pageId, eventsState.value)
            }
        }
    } else {
        // The loop does not stop at the first match, so the last DYNAMIC_BIG section wins. If
        // there is none, the value stays -1.
        var dynamicBigSectionId = -1
        for (item in savedValues) {
            if (item.casinoPageSectionLayoutType == "DYNAMIC_BIG") {
                dynamicBigSectionId = item.sectionId
            }
        }
        // Sections render only when the first cached section belongs to this page, so stale
        // sections from another page are not shown.
        if (savedValues.isNotEmpty() && savedValues[0].pageId == pageId) {
            savedValues.forEachIndexed { position, section ->
                val casinoViewModelSection = viewModel<CasinoViewModel>(key = section.sectionId.toString())
                val scopeInfo = GameVariant(
                    savedValues[position].sectionId,
                    savedValues[position].sectionName,
                    savedValues[position].casinoPageSectionLayoutType,
                    savedValues[position].pageId,
                    savedValues[position].casinoPageSectionType
                )
                val styleProvider = { casinoViewModel.onSearchFilterClick() }

                // The section receives its position and the DYNAMIC_BIG id so it can tell whether
                // it is that section. The shared sections source and a search-filter callback are
                // passed along with it.
                CasinoSections(
                    scopeInfo,
                    position,
                    pageId,
                    navigator,
                    dynamicBigSectionId,
                    casinoViewModelSection,
                    casinoViewModel,
                    styleProvider,
                    null,
                    null,
                    activity
                )
            }
        }
    }
}
