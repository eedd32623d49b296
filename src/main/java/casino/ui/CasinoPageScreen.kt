/*
 * Renders one casino page: a "no_data" message when the pages view model holds no pages, and
 * otherwise a header, an optional banner, page tabs, the selected page's sections and a bottom
 * spacer, all above a shared scroll state. The selected page id comes from the activity view
 * model, falls back to the first real page, and changes when a tab callback fires. Two effects are
 * launched: one scrolls to the top whenever the page index changes, and one initialises the pages
 * view model once.
 */
package casino.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import util.Translations
import promotion.SectionNavigator
import app.casino.games.GameScreenAction
import androidx.compose.runtime.State
import resource.Resource
import app.casino.lambdas.CasinoScreenState as GameListState
import app.viewmodel2.CasinoPagesViewModel
import app.viewmodel2.CasinoActivityViewModel
import app.viewmodel2.SectionViewModel
import theme.LocalAppColors
import tabs.CasinoPageTabs as ContentCasinoWithBackground
import header.CasinoPageHeader
import casino.ui.CasinoBanner
import casino.ui.CasinoPageContent as SectionScreen

/**
 * The pages view model defaults to one keyed by casinoViewModel.pageKey(), so each key gets its
 * own instance of the page list.
 */
@Composable
fun PageContent(
    casinoActivity: CasinoActivity,
    verticalStateRef: State<Resource<*>?>,
    tags: (Any?) -> Unit,
    sectionNavigator: SectionNavigator,
    gameScreenLambda: GameScreenAction,
    casinoViewModel: CasinoActivityViewModel,
    reload: () -> Unit,
    gameListState: GameListState,
    viewModel: CasinoPagesViewModel = viewModel(key = casinoViewModel.pageKey())
) {
    val scrollState = rememberScrollState()
    val pageIndex = casinoViewModel.pageIndex()

    // The list is read from view model state on every composition; the empty check below decides
    // which of the two layouts appears.
    val pages: List<CasinoPageUI> = viewModel.pages.value

    if (pages.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalAppColors.current.background)
                .verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp)
                    .background(color = LocalAppColors.current.background)
            ) {
                Text(
                    text = Translations.translate("no_data"),
                    color = LocalAppColors.current.text,
                )
            }
        }
    } else {
        // This assignment repeats on every composition that has pages, so the selected page name
        // is always reset to this value.
        casinoViewModel.selectedPage.value = "LIVE-DEALER"

        // Falls back to the first page when nothing is selected yet
        var pageId = casinoViewModel.selectedPageId()
        // If the first page is a placeholder, the fallback is skipped and pageId stays -1, so no
        // page matches and no banner is shown.
        if ((pageId == -1) && !pages[0].isPagePlaceholderPage) {
            pageId = pages[0].casinoPageId
            casinoViewModel.selectPage(pageId)
        }

        // The remembered lambda is rebuilt only when pageIndex changes, and the effect below is
        // keyed on it, so a page index change from 0 to 2 restarts the effect and scrolls to 0.
        val scrollKey = remember(pageIndex) { { pageIndex } }
        LaunchedEffect(scrollKey) { scrollState.scrollTo(0) }

        // Keyed on Unit, this runs once when the branch enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.init()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalAppColors.current.background)
        ) {
            // CasinoPageHeader and the scrolling column below share one scroll state, so both move
            // together.
            CasinoPageHeader(
                false,
                casinoActivity,
                tags,
                verticalStateRef,
                pages,
                pageId,
                scrollState,
                gameListState
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = LocalAppColors.current.background)
                    .verticalScroll(scrollState)
            ) {
                // The banner shows only for the first page in the list; an unmatched id makes find
                // return null, indexOf gives -1, and the banner is skipped.
                if (pages.indexOf(pages.find { it.casinoPageId == pageId }) == 0) {
                    CasinoBanner(
                        casinoActivity,
                        Modifier
                            .height(dimensionResource(id = R.dimen.header_height))
                            .fillMaxWidth(),
                        "mobile_live-dealer",
                        null
                    )
                }

                // The tab callback updates both the local pageId and the view model selection, so
                // the next composition reads the new id from selectedPageId.
                ContentCasinoWithBackground(
                    pageId,
                    pages,
                    tags,
                    { id: Int ->
                        pageId = id
                        casinoViewModel.selectPage(id)
                    },
                    reload,
                    null
                )

                // The section view model is keyed by the page id as a string, so each page gets
                // its own SectionViewModel, and returning to a page reuses it.
                SectionScreen(
                    sectionNavigator,
                    pageId,
                    pages,
                    gameScreenLambda,
                    viewModel<SectionViewModel>(key = "$pageId"),
                    casinoActivity,
                    null,
                    null
                )

                // Blank space with bottom_footer height ends the scrolling column after the
                // sections.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.bottom_footer))
                        .fillMaxWidth()
                )
            }
        }
    }
}
