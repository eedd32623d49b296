/*
 * Reacts to the values the single-event screen observes, with one instance per index: invoke casts
 * the untyped p1 to what that index expects and applies it to the fragment's binding, adapters and
 * view models. Indexes 0 to 9 each handle one signal, from adapter redraws and bet builder
 * visibility to market choice and header state. Any other index reads p1 as a UiEvent and, for
 * OpenEvent, resets the screen and loads the new event. Observers of different indexes share state
 * through fragment fields such as eventId, lastTimestamp and selectedMarketId, and because invoke
 * touches views it must run on the main thread.
 */
package app.singleevent.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetBuilderUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import app.analytics.FullScreenChanged
import app.analytics.HeaderToggleEvent
import app.betting.ListSubmitter
import app.league.ui.UiEvent
import app.league.ui.OpenEvent
import app.viewmodel2.EventCoroutine
import app.matchdetails.MatchEventsAdapter
import app.matchdetails.MatchSelectionAdapter
import app.matchdetails.GameGroupsAdapter as PlaceholderAdapter
import app.stream.SourceKey
import app.ui2.ViewUtils
import app.dialogs.BaseActivity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.view.View

// ── reagiert je nach index auf den jeweiligen beobachteten Wert ──────────────
class SportGroupObserver(
    private val fragment: SingleEventFragment,
    private val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val b = fragment.binding
        when (index) {
            0 -> {
                // Index 0 ignores p1 and only redraws the adapter behind adapterRef; nothing
                // happens when adapterRef is null or its get() yields null.
                val adapterRef = fragment.adapterRef
                if (adapterRef != null) {
                    adapterRef.get()?.notifyDataSetChanged()
                }
            }
            1 -> {
                // A null value counts as false, so the dialog is hidden and the else path below
                // collapses it and restores the ticket-button margins.
                val showBuilder = p1 as Boolean?
                ViewUtils.setVisible(b.betBuilderDialog, showBuilder ?: false)
                // isDirty on the selection adapter and setActive on earlyPayoutInfo flip together:
                // false while the builder shows, true once it hides. The margin calls only happen
                // when the host activity is a BaseActivity; a null or other activity is skipped by
                // the safe cast.
                if (showBuilder == true) {
                    (b.selectionList.adapter as MatchSelectionAdapter?)?.isDirty = false
                    b.earlyPayoutInfo.setActive(false)
                    (fragment.activity as? BaseActivity)?.setMarginsToTicketButton()
                } else {
                    (b.selectionList.adapter as MatchSelectionAdapter?)?.isDirty = true
                    b.earlyPayoutInfo.setActive(true)
                    b.betBuilderDialog.collapse()
                    (fragment.activity as? BaseActivity)?.resetMarginsToTicketButton()
                }
            }
            2 -> {
                // The stream view model leaves loading once per opened event. The first id equal
                // to eventId while lastTimestamp is null sets lastTimestamp and posts the id, and
                // later arrivals are ignored until OpenEvent nulls lastTimestamp again. Example:
                // with eventId 42, two arrivals of 42 give one post and an arrival of 7 gives
                // none.
                val receivedId = p1 as Long?
                if (receivedId != null) {
                    val eventId = fragment.eventId
                    if (receivedId == eventId && fragment.lastTimestamp == null) {
                        fragment.streamViewModel.isLoading = false
                        fragment.lastTimestamp = fragment.eventId
                        fragment.streamViewModel.eventIdLive.postValue(fragment.eventId)
                    }
                }
            }
            3 -> {
                // A null builder is not skipped: a default BetBuilderUI() is rendered, and then
                // the selection list is redrawn.
                val builder = p1 as BetBuilderUI?
                b.betBuilderDialog.render(builder ?: BetBuilderUI())
                (b.selectionList.adapter as MatchSelectionAdapter?)?.notifyDataSetChanged()
            }
            // Indexes 4 and 5 hand non-null stream values to the semaphore view and ignore null.
            4 -> p1?.let { b.semaphore.setBetRadarStream(it as BetRadarStreamUI) }
            5 -> p1?.let { b.semaphore.setArenaStream(it as ArenaLiveStreamUI) }
            // Index 6 has no null check, so p1 must be a SportUI, and a null value throws at the
            // cast; only its id is passed on.
            6 -> fragment.onSportSelected((p1 as SportUI).id)
            7 -> {
                val marketId = p1 as Long?
                fragment.selectedMarketId = marketId!!
                // The group list is cleared before submitSecond and the region-events request both
                // run with the newly stored selectedMarketId.
                val adapter = b.groupList.adapter as? MatchEventsAdapter
                adapter?.submitList(emptyList())
                val paymentViewModel = fragment.marketViewModel
                paymentViewModel.submitSecond(
                    fragment.braraTroEventId,
                    fragment.selectedMarketId,
                    fragment.eventId,
                    true,
                )
                val eventViewModel = fragment.eventViewModel
                // selectedMarketId was just set from p1; a null market id already threw at that
                // assignment.
                eventViewModel.regionEventsRequest.postValue(
                    GetStandardEventByRegionValue(fragment.braraTroEventId, fragment.selectedMarketId!!, false)
                )
            }
            8 -> {
                // Index 8 has no null check, so p1 must be a non-null Boolean. Both directions
                // clear the search query, the filters and the selection list. Turning the filter
                // on reloads the stream view model. Turning it off posts the event id again and
                // shows the saved header 100 ms later through DelayedUpdateCoroutine index 0.
                val active = p1 as Boolean
                fragment.streamViewModel.filterActive = active
                if (active) {
                    fragment.streamViewModel.searchQuery = ""
                    fragment.streamViewModel.clearFilters()
                    (b.selectionList.adapter as? MatchSelectionAdapter)?.submitList(emptyList<Any?>())
                    fragment.streamViewModel.reload()
                } else {
                    fragment.streamViewModel.searchQuery = ""
                    fragment.streamViewModel.clearFilters()
                    (b.selectionList.adapter as? MatchSelectionAdapter)?.submitList(emptyList<Any?>())
                    fragment.streamViewModel.eventIdLive.postValue(fragment.eventId)
                    // The delayed step is launched on the main dispatcher, so the observer returns
                    // at once and the step's header call runs on the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        DelayedUpdateCoroutine(fragment, 0).run()
                    }
                }
            }
            9 -> {
                // Index 9 forwards the toggle to handleViewState, the same method the OpenEvent
                // path calls with FullScreenChanged(false).
                val state = p1 as HeaderToggleEvent
                fragment.handleViewState(state)
            }
            else -> {
                // Every index outside 0 to 9, including negative ones, lands here. p1 must be a
                // non-null UiEvent, and events other than OpenEvent do nothing.
                val event = p1 as UiEvent
                if (event is OpenEvent) {
                    // The reset keeps a set order. First the screen enters its loading state, then
                    // the old event's list, stream and tracker state is cleared. The new id is
                    // then stored in fragment.eventId, and only after that are loads and updates
                    // started for it.
                    b.betBuilderSwitch.setIsChecked(false)
                    fragment.streamViewModel.filterActive = false
                    b.earlyPayoutInfo.setVisibility(View.GONE)
                    val container = b.container as ConstraintLayout
                    // With the layout transition removed, the overlay appears without animation;
                    // DelayedUpdateCoroutine index 1 installs a fresh LayoutTransition before
                    // hiding it again.
                    container.setLayoutTransition(null)
                    ViewUtils.setVisible(b.loadingOverlay, true)
                    fragment.streamViewModel.currentHeader = null
                    fragment.streamViewModel.isLoading = true
                    val eventViewModel = fragment.eventViewModel
                    val eventId = event.eventId
                    // EventCoroutine runs on the IO dispatcher in the event view model's scope, so
                    // it ends with that view model rather than with the fragment. It gets the
                    // eventId taken from the event, before fragment.eventId is updated.
                    eventViewModel.viewModelScope.launch(Dispatchers.IO) {
                        EventCoroutine(eventViewModel, eventId, 2).execute()
                    }
                    // Setting lastTimestamp to null re-arms index 2, so the first matching id for
                    // the new event is posted once.
                    fragment.lastTimestamp = null
                    // The cast requires the data source's submitter to be a ListSubmitter and
                    // throws otherwise; its sink is pointed at the new event id.
                    val matchViewModel = fragment.matchViewModel
                    (matchViewModel.dataSource.listSubmitter as ListSubmitter).sink.eventId = eventId
                    b.betBuilderDialog.collapse()
                    fragment.streamViewModel.selectionLive = emptyList()
                    fragment.streamViewModel.searchQuery = ""
                    val placeholderAdapter = b.placeholderList.adapter as? PlaceholderAdapter
                    if (placeholderAdapter != null) {
                        placeholderAdapter.searchQuery = ""
                        placeholderAdapter.isLoading = true
                        placeholderAdapter.isDirty = false
                        placeholderAdapter.submitList(emptyList())
                    }
                    val selectionAdapter = b.selectionList.adapter as? MatchSelectionAdapter
                    if (selectionAdapter != null) {
                        selectionAdapter.itemCache.clear()
                        selectionAdapter.groupCache.clear()
                        // Once both adapter caches are cleared, twelve placeholder groups are
                        // submitted, keyed placeholder_0 to placeholder_11.
                        val placeholders = ArrayList<Any>()
                        var j = 0
                        while (j < 12) {
                            placeholders.add(SelectionGroupPlaceholderUI("placeholder_${j}"))
                            j = j + 1
                        }
                        selectionAdapter.submitList(placeholders)
                    }
                    b.placeholderList.setBackgroundResource(R.drawable.bg_game_group_recycler_view_placeholder)
                    // From here on every read of fragment.eventId, including the loads and
                    // startUpdates below, sees the new id.
                    fragment.eventId = eventId
                    // The semaphore view is reset step by step. Each helper may be null and is
                    // checked before use: the tracker is collapsed and its web view hidden, and
                    // the streaming helper is disabled, hidden, cleared of its item keys and given
                    // autoPlaySourceKey SourceKey(0).
                    val semaphore = b.semaphore
                    semaphore.sportSemaphore = null
                    val matchTracker = semaphore.matchTrackerHelper
                    if (matchTracker != null) {
                        matchTracker.isMatchEnded = false
                    }
                    val streaming = semaphore.streamingHelper
                    if (streaming != null) {
                        streaming.enabled = false
                    }
                    semaphore.bettingLayoutsHidden = false
                    if (matchTracker != null) {
                        matchTracker.expanded = false
                    }
                    if (matchTracker != null) {
                        matchTracker.matchTrackerBackground = true
                    }
                    if (streaming != null) {
                        ViewUtils.setVisible(streaming.streamButton, false)
                        ViewUtils.setVisible(streaming.streamBadge, false)
                    }
                    val currentStreaming = semaphore.streamingHelper
                    if (currentStreaming != null) {
                        ViewUtils.setVisible(currentStreaming.streamLabel, false)
                    }
                    val streamingToStop = semaphore.streamingHelper
                    if (streamingToStop != null) {
                        streamingToStop.hide()
                    }
                    val currentTracker = semaphore.matchTrackerHelper
                    if (currentTracker != null) {
                        ViewUtils.setVisible(currentTracker.webView, false)
                    }
                    val streamingToReset = semaphore.streamingHelper
                    if (streamingToReset != null) {
                        streamingToReset.hide()
                        streamingToReset.itemKey = null
                        streamingToReset.subscribedItemKey = null
                        streamingToReset.tvChannelItemKey = null
                        streamingToReset.enabled = false
                        streamingToReset.autoPlaySourceKey = SourceKey(0)
                    }
                    // With the semaphore reset, the event and its selections are loaded. The
                    // stream view model then takes the new id, and the group adapter gets the id
                    // and an empty list.
                    semaphore.isStreamPlaying = false
                    semaphore.isMarketHandlingEnabled = true
                    fragment.eventViewModel.loadEvent(fragment.eventId)
                    fragment.eventViewModel.loadSelections(fragment.eventId)
                    fragment.streamViewModel.currentEventId = fragment.eventId
                    val groupAdapter = b.groupList.adapter as? MatchEventsAdapter
                    if (groupAdapter != null) {
                        groupAdapter.eventId = fragment.eventId
                        groupAdapter.submitList(emptyList())
                    }
                    // isBetBuilderEnabled is set to true just before startUpdates reads it, so
                    // updates for a newly opened event start with that flag on.
                    fragment.isBetBuilderEnabled = true
                    fragment.handleViewState(FullScreenChanged(false))
                    val clearedGroupAdapter = b.groupList.adapter as? MatchEventsAdapter
                    clearedGroupAdapter?.submitList(emptyList())
                    // This is the flag DelayedUpdateCoroutine index 1 checks: when it is true,
                    // that step waits 600 ms and sets it back to false.
                    fragment.isStreamVisible = true
                    fragment.eventViewModel.startUpdates(fragment.eventId, fragment.isBetBuilderEnabled)
                    // The live match refresh and refreshEvent come last, after every field above
                    // holds the new event.
                    fragment.liveMatchViewModel.refreshRange(fragment.eventId, 3000L, true)
                    fragment.refreshEvent()
                }
            }
        }
    }
}
