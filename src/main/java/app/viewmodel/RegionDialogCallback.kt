/*
 * Routes callbacks from the region dialog's adapter, scroll listener and LiveData observers to
 * view models, navigation and views, choosing the branch by the type fixed at construction.
 * Adapter events either navigate and then dismiss the dialog, or pass region, selection and
 * favourite ids to the dialog's view models. The header branch writes a display name followed by
 * the league name. The list branch submits events to the adapter and does a one-time scroll to the
 * requested region. It reads and clears state shared with the dialog, namely submitFlag and
 * scrollPending.
 */
package app.viewmodel

import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel

import app.viewmodel2.TicketViewModel
import app.events2.EventAdapter
import app.league.ui.OpenRegionEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenLeagueEvent
import app.league.ui.UiEvent
import app.league.ui.InitThreeLevelEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.ExpandRegionEvent
import app.league.ui.ExpandLeagueEvent
import app.league.ui.RefreshEvent
import app.league.ui.CollapseEvent
import app.league.ui.FavoriteLeagueClickedEvent

// type 0: adapter events, 1: scroll fetch, 2: header text, else: event list
class RegionDialogCallback(val dialog: RegionSportDialog, val type: Int) : (Any?) -> Any {
    /**
     * Every branch returns Unit, and p0 must match the type chosen at construction, because a
     * mismatched argument fails the casts below with ClassCastException.
     */
    override fun invoke(p0: Any?): Any {
        when (type) {
            0 -> {
                val event = p0 as UiEvent
                val navigator = dialog.navigationController
                when (event) {
                    is OpenEvent -> {
                        navigator.showMatchDetails(event.eventId)
                        // Each navigating branch dismisses the dialog right after requesting the
                        // new screen.
                        dialog.dismiss()
                    }

                    is ExpandRegionEvent -> {
                        dialog.sportViewModel.addSelection((event.regionId), dialog.regionViewModel.sportId)
                    }

                    is RefreshEvent -> {
                        dialog.sportViewModel.toggleFirstFilter((dialog.regionViewModel.sportId))
                    }

                    is CollapseEvent -> {
                        dialog.sportViewModel.toggleFourthFilter((dialog.regionViewModel.sportId))
                    }

                    is OpenRegionEvent -> {
                        navigator.showRegion(event.regionId,dialog.regionViewModel.sportId,false)
                        dialog.dismiss()
                    }

                    is ExpandLeagueEvent -> {
                    }
                    is OpenLeagueEvent ->{
                        navigator.showLeague(event.leagueId,event.regionId,dialog.regionViewModel.sportId,false)
                        dialog.dismiss()
                    }

                    is InitThreeLevelEvent -> {
                        // With mode 1 the id goes to pendingIds, which onViewCreated later passes
                        // to reloadList; any other mode records it in otherIds instead.
                        if (dialog.regionViewModel.mode == 1) {
                            dialog.sportViewModel.pendingIds.add((event.regionId))
                        } else {
                            dialog.sportViewModel.otherIds.add((event.regionId))
                        }
                    }

                    is SelectionToggleEvent -> {
                        dialog.countersViewModel.selectionToggle(event.selectionId)
                    }

                    is FavoriteLeagueClickedEvent -> {
                        dialog.eventsViewModel.toggleFavorite(event.favoriteLeague)
                    }
                }
            }

            1 -> {
                Log.e("ITEMS_COUINT","FETCH")
                dialog.regionViewModel.fetchItems(false)
            }

            2 -> {
                // A null model still updates the header, and the template prints it as "null
                // <leagueName>".
                val e = p0 as RegionDisplayModel?
                (dialog.binding.thirdView as TextView).setText("${e?.displayName} ${dialog.leagueName}")
            }

            else -> {
                // The cast cannot check the element type, so a list of the wrong elements fails
                // only when the adapter uses the items.
                val e = p0 as List<EventUI>?
                if ((dialog.binding.secondView as RecyclerView).adapter is EventAdapter) {
                    // submitFlag is passed once and then cleared, so only the first submission
                    // after it is set sees true.
                    dialog.adapterRef?.get()?.submitRegionList(e ?: emptyList(), dialog.regionViewModel.submitFlag)
                    dialog.regionViewModel.submitFlag = false
                    if (dialog.scrollPending) {
                        // Matches the NewRegionItemUI whose id equals regionId as text; for
                        // example, regionId 42 matches the id "42", and the list scrolls to the
                        // first such index.
                        e?.forEach { item ->
                            if (item is NewRegionItemUI && item.id == dialog.regionId.toString()) {
                                val pos = e.indexOf(item)
                                (dialog.binding.secondView as RecyclerView).scrollToPosition(pos)
                            }
                        }
                        // The flag is cleared even when nothing matched, so the scroll is tried
                        // only on the first list submitted while the adapter is an EventAdapter.
                        dialog.scrollPending = false
                    }
                }
            }
        }

        return Unit
    }
}
