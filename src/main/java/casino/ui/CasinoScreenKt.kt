/*
 * Lays out the casino screen: a header or loader, then a scrollable column with an optional
 * banner, page tabs, an optional jackpot banner, the selected page's games and footer spacing. The
 * selected page id comes from MainViewModel, falls back to the first real page, and is written
 * back to the view model during composition. Side effects load the pages once, reset the scroll
 * when the view model's reset key changes, and notify the pages view model when the screen is
 * disposed.
 */
package casino.ui

import actions.HeaderActions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import games.GameClickHandler
import header.CasinoPageHeader
import header.CasinoPageLoader
import jackpot.JackpotBanner
import navigation.CasinoNavigator
import resource.ResourceEvent
import tabs.CasinoPageTabs
import theme.LocalAppColors
import viewmodel.CasinoGamesViewModel
import viewmodel.CasinoPagesViewModel
import app.viewmodel2.JackpotViewModel
import viewmodel.LobbyViewModel
import viewmodel.MainViewModel

/**
 * The default casinoPagesViewModel is keyed by the current URL, so each URL gets its own instance
 * from the view model store.
 */
@Composable
fun CasinoContent(
    activity: CasinoActivity,
    resourceState: State<ResourceEvent<*>?>,
    onNavigate: (Any?) -> Unit,
    navigator: CasinoNavigator,
    gameClickHandler: GameClickHandler,
    mainViewModel: MainViewModel,
    onBackClick: () -> Unit,
    headerActions: HeaderActions,
    lobbyViewModel: LobbyViewModel,
    jackpotViewModel: JackpotViewModel = hiltViewModel(),
    casinoPagesViewModel: CasinoPagesViewModel = viewModel(key = mainViewModel.getCurrentUrl())
) {
    val scrollState = rememberScrollState()
    val scrollResetKey = mainViewModel.getScrollResetKey()
    val pages = casinoPagesViewModel.pages.value

    // This assignment runs on every composition, not just the first.
    mainViewModel.currentSection.value = "CASINO"

    var selectedPageId = mainViewModel.getSelectedCasinoPageId()

    // Without a chosen page, fall back to the first page unless it is a placeholder
    if (pages.isNotEmpty()) {
        // Both -1 and 0 count as no selection. For example, with pages whose first casinoPageId is
        // 5 and a stored id of 0, selectedPageId becomes 5.
        if ((selectedPageId == -1 || selectedPageId == 0) && !pages[0].isPagePlaceholderPage) {
            selectedPageId = pages[0].casinoPageId
        }
    }

    // A new reset key restarts the effect and brings the page back to the top
    val scrollReset = remember(scrollResetKey) { { scrollResetKey } }
    // The effect also runs once on first composition, so the screen opens scrolled to the top.
    LaunchedEffect(scrollReset) {
        scrollState.scrollTo(0)
    }

    DisposableEffect(Unit) {
        // Runs when CasinoContent leaves composition. The Unit key means the effect is set up only
        // once per entry.
        onDispose { casinoPagesViewModel.onScreenDisposed() }
    }

    LaunchedEffect(Unit) {
        // Because of the Unit key, loading starts once per entry into composition and does not
        // repeat on recomposition.
        casinoPagesViewModel.loadPages(lobbyViewModel)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.primaryBackground)
    ) {

        // The loader appears only while the id is still -1, that is, when there are no pages or
        // the first page is a placeholder. An id of 0 goes to the header instead.
        if (selectedPageId == -1) {
            CasinoPageLoader()
        } else {
            CasinoPageHeader(
                true,
                activity,
                onNavigate,
                resourceState,
                pages,
                selectedPageId,
                scrollState,
                headerActions
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.primaryBackground)
                .verticalScroll(scrollState)
        ) {
            val selectedPage = pages.firstOrNull { it.casinoPageId == selectedPageId }
            // The casino banner shows only on the first page. If no page matches the id,
            // selectedPage is null, indexOf returns -1 and no banner is shown.
            if (pages.indexOf(selectedPage) == 0) {
                CasinoBanner(
                    activity,
                    Modifier
                        .height(dimensionResource(R.dimen.header_height))
                        .fillMaxWidth(),
                    "mobile_casino",
                    null
                )
            }

            // Writes the possibly fallen-back id into the view model on each composition, so the
            // first-page fallback becomes the stored selection.
            mainViewModel.setSelectedCasinoPageId(selectedPageId)

            CasinoPageTabs(
                selectedPageId,
                pages,
                onNavigate,
                { pageId ->
                    selectedPageId = pageId
                    // A tab choice is stored in mainViewModel through setSelectedCasinoPageId.
                    mainViewModel.setSelectedCasinoPageId(pageId)
                },
                onBackClick,
                null
            )

            val configuration = jackpotViewModel.getInitialConfiguration()
            // The jackpot banner shows when at least one of the three feed URLs is non-empty. A
            // null configuration makes every check empty, so the banner is hidden.
            if (!configuration?.amusnetJackpotFeedURL.isNullOrEmpty() ||
                !configuration?.expanseJackpotFeedURL.isNullOrEmpty() ||
                !configuration?.bigjackpotURL.isNullOrEmpty()
            ) {
                JackpotBanner(activity, null)
            }

            // The games view model is keyed by the page id as text. For example, page 12 uses key
            // "12", so each page keeps its own games state.
            val gamesViewModel: CasinoGamesViewModel = viewModel(key = selectedPageId.toString())
            CasinoPageContent(
                navigator,
                selectedPageId,
                pages,
                gameClickHandler,
                gamesViewModel,
                activity,
                null,
                null
            )

            // This empty box adds space at the end of the scrolled content, equal in height to the
            // bottom_footer dimension.
            Box(
                Modifier
                    .height(dimensionResource(R.dimen.bottom_footer))
                    .fillMaxWidth()
            )
        }
    }
}
