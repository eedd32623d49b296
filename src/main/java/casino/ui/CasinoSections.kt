/*
 * Draws one casino section as a Compose block: a header, then a row of games, over a gradient
 * background for the recommender-unseen type. The games come from CasinoViewModel by index, the
 * providers from CasinoCategoryTracker and the user from UserViewModel, so a change in any of them
 * redraws the section. Side effects run in keyed effects: a first-load effect per sectionId that
 * may request providers, a game load that reruns when the provider ids change, a view-all handler
 * hookup, and a shown-tracking call that reruns when the section or user presence changes.
 */
package casino.ui

import android.graphics.Color as AndroidColor
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import app.constants.SectionFlags
import sport.ResourceNames
import com.google.android.gms.internal.measurement.CasinoSectionRows
import result.Success
import j00.ViewAllHandler
import jb.GameVariant
import promotion.SectionNavigator
import app.viewmodel2.CasinoCategoryTracker
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.SectionTracker
import app.viewmodel2.UserViewModel

/**
 * Holds no fields, so all state lives in the passed view models and in remembered values.
 */
object CasinoSections {
    @Composable
    fun renderSection(
        section: GameVariant,
        index: Int,
        sectionId: Int,
        dispatcher: SectionNavigator,
        currentSectionId: Int,
        viewModel: CasinoViewModel,
        target: SectionTracker,
        openViewAll: ViewAllHandler,
        categoryViewModel: CasinoCategoryTracker = hiltViewModel(),
        userViewModel: UserViewModel = hiltViewModel(),
        owner: CasinoActivity,
    ) {
        // Stays false until the first-load effect has run for this composition, which lets the
        // header logic tell "not yet tried" from "loaded and empty".
        val sectionLoadingState = remember { mutableStateOf(false) }
        val userResource = userViewModel.userData.collectAsState()
        Log.d("PROVIDERS", categoryViewModel.toString())
        // Rewritten on every recomposition from the provider result, so it is a derived value;
        // remember only keeps the same state holder.
        val unseenListState = remember { mutableStateOf(listOf<Int>()) }
        var unseenList by unseenListState
        val providersResource =
            categoryViewModel.providers.collectAsState()

        // Read by index here and in the first-load effect below, which is keyed on sectionId;
        // the two keys are not interchangeable.
        val curList = viewModel.getSectionGames(index)
        // A Success result is mapped to its provider ids, and any other result, a null resource or
        // null data gives an empty list. For example, providers with ids 3 and 7 give [3, 7].
        unseenList = if (providersResource.value?.result is Success) {
            ((providersResource.value?.result as Success).data as List<CasinoProviderUI>?)?.map { it.providerId }
                ?: listOf()
        } else {
            listOf()
        }

        // True while this section id is in the view model's loading set. While it is true, the
        // header always shows and the row gets an empty list.
        val sectionLoading = viewModel.loadingSections.value.contains(section.id).also {
            Log.d("LOADING", "SECTION LOADING ${section.id} - $it")
        }


        // Runs once per sectionId. It asks for providers only when the section has no games yet,
        // then marks the first load as attempted.
        LaunchedEffect(sectionId) {
            viewModel.getSectionGames(index).also { list ->
                if (list.isEmpty()) {
                    categoryViewModel.loadProviders(sectionId)
                }
            }
            sectionLoadingState.value = true
        }

        // Serves as the key for the game load: the section id while no provider ids are known,
        // otherwise the id list as text, such as "[3, 7]". A change in providers therefore reloads
        // the games.
        val sectionType =
            if (unseenList.isEmpty()) section.id.toString() else unseenList.toString()
        LaunchedEffect(sectionType) {
            viewModel.loadSectionGames(index, sectionId, section)
        }

        // True only when the user resource is a Success with non-null data. A change in it reruns
        // the shown-tracking effect.
        val providersVisibility =
            userResource.value?.result is Success &&
                    (userResource.value?.result as Success).data != null

        // Keyed on Unit, so the handler is attached once each time this section enters
        // composition. The dispose block does nothing.
        DisposableEffect(Unit) {
            viewModel.attachViewAllHandler(
                openViewAll,
                categoryViewModel
            )
            onDispose { }
        }

        // Reports the section as shown again whenever the section id or the user presence changes.
        LaunchedEffect(section.id, providersVisibility) {
            viewModel.trackSectionShown(
                section,
                target,
                sectionId
            )
        }

        Spacer(
            Modifier
                .height(10.dp)
        )
        // The recommender-unseen type gets a two-stop gradient. Every other type gets a fully
        // transparent brush.
        Column(
            Modifier
                .padding(top = 10.dp)
                .background(
                    if (section.type ==
                        CasinoSectionsUI.RECOMMENDER_UNSEEN
                    ) {
                        Brush.verticalGradient(
                            0.5f to Color(AndroidColor.parseColor("#531540")),
                            1f to Color(AndroidColor.parseColor("#030A0E"))
                        )
                    } else {
                        Brush.verticalGradient(
                            0.5f to Color.Transparent,
                            1f to Color.Transparent
                        )
                    }
                )) {

            if (section.type ==
                CasinoSectionsUI.RECOMMENDER_UNSEEN
            ) {
                SectionTitle(
                    section.title,
                    ResourceNames.resolveResourceName(
                        R.string.recommended_games_subtitle,
                        owner
                    )
                )
            } else {
                // The header shows before the first-load effect has run and while loading. Once
                // loading is over, it shows only if games exist, so a section that finished empty
                // has no header.
                if (!sectionLoading && sectionLoadingState.value) {
                    if (curList.isNotEmpty()) {
                        TournamentSection(
                            section,
                            section.title
                        )
                    }
                } else {
                    TournamentSection(
                        section,
                        section.title
                    )
                }
            }
            // The row is drawn while loading even when there are no games, and it gets an empty
            // list until loading ends.
            if (curList.isNotEmpty() || sectionLoading) {

                // A flag missing from SectionFlags counts as false. The row is marked current when
                // currentSectionId equals this section's id.
                CasinoSectionRows.GamesRow(
                    section,
                    {
                        dispatcher.onItemClicked(
                            section,
                            it
                        )
                    },
                    {
                        viewModel.openViewAll(
                            section,
                            index,
                            sectionId
                        )
                    },
                    if (sectionLoading) {
                        listOf()
                    }else{
                        curList
                    },
                    SectionFlags.states[section.id] ?: false,
                    currentSectionId == section.id,
                    section.type == CasinoSectionsUI.RECOMMENDER_UNSEEN,
                )
            }
        }
    }


}
