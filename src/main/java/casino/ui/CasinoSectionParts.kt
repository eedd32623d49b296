package casino.ui

import androidx.compose.runtime.Composable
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

