package casino.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.util.ClickAction
import app.viewmodel2.CasinoSectionsSource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.util.GameVariant
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.SectionTracker
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import j00.ViewAllHandler
import promotion.SectionNavigator

/** The lobby's pages as CasinoSectionsContent takes them. */
typealias CategoryItem = CasinoPageUI

/** CasinoSectionsContent's call of a section (CasinoSections.renderSection; a null view model is the screen's own). */
@Composable
fun CasinoSections(
    section: GameVariant,
    index: Int,
    sectionId: Int,
    dispatcher: SectionNavigator,
    currentSectionId: Int,
    viewModel: CasinoViewModel,
    target: SectionTracker,
    openViewAll: ViewAllHandler,
    categoryViewModel: CasinoCategoryTracker?,
    userViewModel: UserViewModel?,
    owner: CasinoActivity,
) = CasinoSections.renderSection(
    section, index, sectionId, dispatcher, currentSectionId, viewModel, target, openViewAll,
    categoryViewModel ?: viewModel(), userViewModel ?: owner.userViewModel, owner,
)

/** The unseen recommendations' section title: its title and subtitle beside the recommended icon (TournamentHeader). */
@Composable
fun SectionTitle(title: String, subtitle: String) = TournamentHeader(title, subtitle)

/** CasinoContent's call of the page's sections (CasinoSectionsContent). */
@Composable
fun CasinoPageContent(
    navigator: SectionNavigator,
    pageId: Int,
    pages: List<CategoryItem>,
    onGameClick: ClickAction,
    gamesViewModel: CasinoSectionsSource,
    activity: CasinoActivity,
    categoryViewModel: CasinoCategoryTracker?,
    viewModel: CasinoViewModel?,
) = CasinoSectionsContent(navigator, pageId, pages, onGameClick, gamesViewModel, activity,
    categoryViewModel ?: viewModel(), viewModel ?: viewModel())

/** A page that stands in while the casino's pages load. */
val CasinoPageUI.isPagePlaceholderPage: Boolean get() = casinoPageId == -999999999

/**
 * The casino's banner over the first page (CasinoContent; the lowered BannerContent draws a banner's image, a tap opens its
 * link). The banners' feed (CasinoBannerUI) has no source in the build: the banner keeps its place, empty.
 */
@Composable
fun CasinoBanner(activity: CasinoActivity, modifier: Modifier, group: String, banners: List<Any>?) {
    Box(modifier)
}
