/*
 * Routes many unrelated callbacks from the single event screen through one function object,
 * picking the behaviour by an integer kind fixed when the object is built. Each call casts the
 * untyped payload to the type its kind expects, then updates views in the fragment's binding,
 * forwards requests to the fragment's view models, or navigates. Shared state lives on the
 * fragment: shouldRefresh, isBetBuilderEnabled, lastIndex, braraTroEventId and selectedMarketId
 * are read and written here, so the order in which kinds fire matters. Paired kinds such as 20/21,
 * 17/18 and 13/14 split one kind of update between bet builder mode and normal mode using
 * streamViewModel.isBetBuilderActive.
 */
package app.singleevent.ui

import app.braratro.AddSelection
import app.braratro.BraraTroAction
import app.braratro.RemoveSelection
import android.util.Log
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.shared.ui.view.widget.betbuilder.BetBuilderDialog
import be.evvaria.meridianbet.shared.ui.view.widget.event.BetBuilderSwitchButton
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget
import resource.Resource
import result.Success
import ui.betbuilder.BetBuilderEvent
import ui.betbuilder.ConfirmEvent
import ui.betbuilder.DismissEvent
import ui.betbuilder.SelectEvent
import validation.errors.RequestError
import validation.errors.UnauthorizedError
import app.dialogs.BaseActivity
import app.ui2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.league.ui.SportAdapter
import app.matchdetails.BaseDetailsHolder
import app.events2.EventAdapter
import app.matchdetails.GamesRecyclerHolder
import app.matchdetails.GameGroupsAdapter as GroupAdapter
import app.matchdetails.MatchSelectionAdapter

/**
 * Despite its name, viewModel is the fragment itself and gives access to its binding and its view
 * models. A kind that no branch matches falls back to refreshing the whole adapter, the same as
 * kind 28.
 */
class EventDetailAction(
    val viewModel: SingleEventFragment,
    val kind: Int,
) :
    Function1<Any?, Unit> {

    /**
     * Payloads are cast to list or model types without checks. A hard cast (`as`) on a payload of
     * the wrong type throws ClassCastException, while the `as?` casts fall back to null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            27 -> {
                // Only an UnauthorizedError opens the login screen; any other payload is ignored.
                if (p1 is UnauthorizedError) {
                    viewModel.navigationController.showLogin()
                }
            }
            28 -> viewModel.adapterRef?.get()?.notifyDataSetChanged()
            26 -> {
                // A null payload counts as false, which hides the switch and removes the extra
                // padding.
                val value = p1 as Boolean? ?: false

                // The three views are only touched when the switch's visibility differs from the
                // payload. They share one condition: bet builder enabled, semaphore not streaming,
                // and value true. The switch can therefore stay hidden even when the payload is
                // true.
                if ((viewModel.binding.betBuilderSwitch as BetBuilderSwitchButton).isVisible != value) {
                    ViewUtils.setShown(
                        viewModel.binding.betBuilderSwitch as BetBuilderSwitchButton,
                        viewModel.isBetBuilderEnabled && !(viewModel.binding.semaphore as NewSemaphoreWidget).isStreaming && value
                    )
                    ViewUtils.setVisible(
                        viewModel.binding.betBuilderSwitchBackground,
                        viewModel.isBetBuilderEnabled && !(viewModel.binding.semaphore as NewSemaphoreWidget).isStreaming && value
                    )
                    ViewUtils.setVisible(
                        viewModel.binding.betBuilderSwitchDivider,
                        viewModel.isBetBuilderEnabled && !(viewModel.binding.semaphore as NewSemaphoreWidget).isStreaming && value
                    )
                }
                // throws when the fragment is no longer attached
                viewModel.requireActivity()
                // The end padding makes room for the switch: 86dp when shown, 0 otherwise,
                // converted to pixels. At a density of 2.0 this gives 172 px. It is applied even
                // when the visibility check above skipped the update.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (value) 86f else 0f,
                    (viewModel.binding.rootLayout as ConstraintLayout).resources.displayMetrics
                ).toInt()

                (viewModel.binding.groupsRecycler as RecyclerView).setPaddingRelative(
                    (viewModel.binding.groupsRecycler as RecyclerView).paddingStart,
                    (viewModel.binding.groupsRecycler as RecyclerView).paddingTop,
                    padding,
                    (viewModel.binding.groupsRecycler as RecyclerView).paddingBottom
                )
            }

            20 -> {
                // Kind 20 feeds the match list only outside bet builder mode. A null list is
                // passed on as an empty list.
                val list = p1 as List<Nothing>?
                val binding = viewModel.binding
                if (viewModel.streamViewModel.isBetBuilderActive) return
                ((binding.matchesRecycler as RecyclerView).adapter as? MatchSelectionAdapter)
                    ?.updateMatches(list ?: emptyList<Any?>())
            }

            21 -> {
                // Kind 21 mirrors kind 20 but only acts while bet builder mode is active, so at
                // most one of the two sources reaches the adapter.
                val list = p1 as List<Nothing>?
                val binding = viewModel.binding
                if (!viewModel.streamViewModel.isBetBuilderActive) return
                ((binding.matchesRecycler as RecyclerView).adapter as? MatchSelectionAdapter)
                    ?.updateMatches(list ?: emptyList<Any?>())
            }

            19 -> {
                // Kind 19 always forwards markets to updateMarkets, with null turned into an empty
                // list.
                val marketRows = p1 as List<Nothing>? ?: emptyList()
                viewModel.streamViewModel.updateMarkets(marketRows)
            }

            17 -> {
                val marketRows = p1 as List<Nothing>? ?: emptyList()
                // Kinds 17 and 18 both post markets, 17 only while the search query is empty and
                // 18 only while it is not, so only one source reaches postMarkets for a given
                // query state.
                if (viewModel.streamViewModel.searchQuery.isEmpty()) {
                    viewModel.streamViewModel.postMarkets(marketRows)
                }
            }

            18 -> {
                val marketRows = p1 as List<Nothing>? ?: emptyList()
                if (viewModel.streamViewModel.searchQuery.isNotEmpty()) {
                    viewModel.streamViewModel.postMarkets(marketRows)
                }
            }

            15 -> {
                (viewModel.binding.betBuilderDialog as BetBuilderDialog).let { dialog ->
                    dialog.expanded = true
                    // The dialog is marked expanded and then collapsed before the error is shown.
                    // The payload must be a RequestError or the cast throws.
                    dialog.collapse()
                }
                viewModel.showError(p1 as RequestError)
            }

            16 -> {
                // A null or non-string payload clears the highlight by passing an empty query. The
                // list then jumps back to the top so highlighted groups are visible from the
                // start.
                val q = p1 as? String
                with((viewModel.binding.groupsRecycler as RecyclerView).adapter as? GroupAdapter) {
                    this?.highlightQuery(q ?: "")
                }
                (viewModel.binding.groupsRecycler as RecyclerView).scrollToPosition(0)
            }

            14 -> {
                val list = p1 as List<GroupGameHeaderUI>?
                with(viewModel) {
                    // Kind 14 applies only in bet builder mode. Any non-empty list enables bet
                    // builder, and groups are shown only while the semaphore is not streaming.
                    if (streamViewModel.isBetBuilderActive.not()) return
                    val safeList = list ?: listOf()
                    val betBuilderEnabled = safeList.isEmpty().not()
                    isBetBuilderEnabled = betBuilderEnabled

                    ViewUtils.setVisible(
                        binding.groupsContainer,
                        betBuilderEnabled && !(binding.semaphore as NewSemaphoreWidget).isStreaming
                    )

                    if (isBetBuilderEnabled) {
                        // The second entry is the default selection. For three groups, the one at
                        // index 1 gets the selected title. A single-group list selects nothing but
                        // is still submitted.
                        safeList.getOrNull(1)?.let { groupGame ->
                            ((binding.groupsRecycler as RecyclerView).adapter as? GroupAdapter)?.setSelectedTitle(
                                groupGame.groupName
                            )
                            // selectGroup runs only while no group is selected, so a group the
                            // user already picked survives later list updates.
                            if (streamViewModel.selectedGroup == null) {
                                streamViewModel.selectGroup(
                                    safeList[1]
                                )
                            }
                        }
                        with(binding.groupsRecycler as RecyclerView) {
                            setBackgroundResource(R.color.game_group_bg)
                            (adapter as? GroupAdapter)?.submitList(safeList)
                        }
                    }
                }
            }

            13 -> {
                // Kind 13 ignores a null list and anything arriving while skipGroupUpdates is set.
                val safeList = p1 as List<GroupGameHeaderUI>?
                with(viewModel) {
                    if (safeList != null) {
                        if (streamViewModel.skipGroupUpdates.not()) {
                            val marketViewModel = streamViewModel
                            // hasBetBuilderGroup reports whether any group is named exactly
                            // "BetBuilder". The full list, including that group, is stored in
                            // groups, but only the filtered list is shown.
                            marketViewModel.hasBetBuilderGroup.postValue(
                                Resource(
                                    Success(
                                        safeList.any {
                                            it.groupName == "BetBuilder"
                                        }
                                    )
                                )
                            )
                            marketViewModel.groups = safeList
                            val groupAdapters = safeList.filter {
                                it.groupName != "BetBuilder"
                            }

                            // Outside bet builder mode the filtered list drives the UI. For
                            // [BetBuilder, Main, Goals], groupAdapters is [Main, Goals], the size
                            // check passes, and "Goals" gets the selected title.
                            if (!streamViewModel.isBetBuilderActive) {
                                isBetBuilderEnabled =
                                    groupAdapters.isEmpty().not()
                                ViewUtils.setVisible(
                                    binding.groupsContainer,
                                    isBetBuilderEnabled && !(binding.semaphore as NewSemaphoreWidget).isStreaming
                                )
                                if (isBetBuilderEnabled) {
                                    // A size above 1 guards the index 1 access, matching the
                                    // getOrNull(1) rule in kind 14.
                                    if (groupAdapters.size > 1) {
                                        ((binding.groupsRecycler as RecyclerView).adapter as? GroupAdapter)?.setSelectedTitle(
                                            groupAdapters[1].groupName
                                        )

                                        if (streamViewModel.selectedGroup == null) {
                                            streamViewModel.selectGroup(
                                                groupAdapters[1]
                                            )
                                        }
                                    }
                                    with(binding.groupsRecycler as RecyclerView) {
                                        setBackgroundResource(R.color.game_group_bg)
                                        (adapter as? GroupAdapter)?.submitList(
                                            groupAdapters
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            12 -> {
                // The semaphore and the early payout widget are rebound on every event update. The
                // block below runs only once per shouldRefresh being set.
                val eventUI = p1 as EventPreviewUI?
                with(viewModel) {
                    if (eventUI != null) {
                        (binding.semaphore as NewSemaphoreWidget).bindEvent(eventUI)
                        (binding.earlyPayoutInfo as EarlyPayoutInfoWidget).setSportId(
                            eventUI.sportId
                        )

                        if (shouldRefresh) {
                            // The flag is cleared first so that later event updates do not rebuild
                            // the adapter or repeat the requests.
                            shouldRefresh = false
                            // braraTroEventId holds the sport id and selectedMarketId the region
                            // id; the requests below read these fields.
                            braraTroEventId = eventUI.sportId
                            selectedMarketId = eventUI.regionId
                            // Only live events store their sport id on braraTroViewModel. Kind 24
                            // skips casino lists while that id is -1.
                            if (eventUI.isLive) {
                                braraTroViewModel.sportId = eventUI.sportId
                            }
                            with(binding.regionsRecycler as RecyclerView) {
                                // The background colour and the adapter type follow the live flag.
                                // Live events get a SportAdapter built with observer kind 6;
                                // others get a GamesRecyclerHolder for the region, built with kind
                                // 7.
                                background = requireContext().getDrawable(
                                    if (eventUI.isLive) R.color.sport_bg_single_event_live else R.color.single_event_region_adapter_bg
                                )

                                adapter = if (eventUI.isLive) SportAdapter(
                                    braraTroViewModel.sportId,
                                    false,
                                    true,
                                    SportGroupObserver(
                                        viewModel,
                                        6
                                    )
                                ) else GamesRecyclerHolder(
                                    eventUI.regionId,
                                    SportGroupObserver(
                                        viewModel,
                                        7
                                    )
                                )
                                // Live events request only the live sports. Other events request
                                // regions, markets through submitSecond with true, and standard
                                // events, all keyed by the ids stored just above.
                                if (eventUI.isLive) {
                                    braraTroViewModel.liveSportsRequest.postValue(
                                        Unit
                                    )
                                } else {
                                    marketViewModel.regionsRequest.postValue(
                                        GetRegionsBySportValue(
                                            braraTroEventId
                                        )
                                    )
                                    marketViewModel.submitSecond(
                                        braraTroEventId,
                                        selectedMarketId,
                                        eventId,
                                        true
                                    )
                                    eventViewModel.standardEventsRequest.postValue(
                                        GetStandardEventByRegionValue(
                                            braraTroEventId,
                                            selectedMarketId,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            25 -> {
                val regions = p1 as List<Nothing>?
                with((viewModel.binding.casinoRecycler as RecyclerView).adapter as? EventAdapter) {
                    // Kind 25 submits the list as it arrives, null included, to the casino
                    // recycler's EventAdapter, if it has one.
                    this?.submitList(regions)
                }
            }

            24 -> {
                // Kind 24 is dropped while the overlay is visible or while no live sport id has
                // been stored.
                val casinoGames = p1 as List<Nothing>?
                if ((viewModel.binding.overlayLayout as ConstraintLayout).isVisible ||
                    viewModel.braraTroViewModel.sportId == -1L
                ) return
                with((viewModel.binding.casinoRecycler as RecyclerView).adapter as? EventAdapter) {
                    this?.submitList(
                        casinoGames
                    )
                }
            }

            23 -> {
                // The reload runs on the main dispatcher in GlobalScope, so it is not cancelled
                // with the fragment's lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.reloadCasinoGames()
                }
            }

            22 -> {
                // A null payload makes this cast throw. The ticket button is shown when the value
                // is false and hidden when true. Nothing happens if the activity is not a
                // BaseActivity.
                val value = p1 as Boolean

                with(viewModel.activity as? BaseActivity) {
                    this?.showTicketButton(!value)
                }
            }

            11 -> {
                when (val event = p1 as BetBuilderEvent) {
                    is SelectEvent -> {
                        // A selection forwards the chosen item's id to matchViewModel.doAction.
                        viewModel.matchViewModel.doAction(event.item.id)
                    }

                    is ConfirmEvent -> {
                        viewModel.clearBraraTro()
                    }

                    is DismissEvent -> {
                        // betBuilder takes the current state's data only when that state is a
                        // Success; otherwise it becomes null before enqueue runs.
                        viewModel.eventSelectionViewModel.betBuilder = (viewModel.matchViewModel.betBuilderState.value?.result as? Success)?.data
                        viewModel.eventSelectionViewModel.enqueue()
                    }
                }
            }

            10 -> {
                // Kind 10 only updates the regions recycler when it holds the SportAdapter
                // installed for live events by kind 12.
                val sports = p1 as List<Nothing>?
                if ((viewModel.binding.regionsRecycler as RecyclerView).adapter is SportAdapter) {
                    with((viewModel.binding.regionsRecycler as RecyclerView).adapter as? SportAdapter) {
                        this?.updateSports(sports ?: emptyList<Any?>())
                    }
                }
            }

            9 -> {
                // Kind 9 only applies to the GamesRecyclerHolder used for events that are not
                // live.
                val regions = p1 as List<RegionUI>?

                if ((viewModel.binding.regionsRecycler as RecyclerView).adapter is GamesRecyclerHolder) {
                    with(
                        (viewModel.binding.regionsRecycler as RecyclerView).adapter as? GamesRecyclerHolder
                    ) {
                        if (this != null) {
                            // A selectedRegionId of -1 means no region is chosen. For regions with
                            // ids [7, 9], id 7 is selected, onRegionSelected(7) is invoked, and
                            // the adapter is redrawn before the list is submitted.
                            val list = regions.orEmpty()
                            // preselect the first region when nothing is selected yet
                            if (selectedRegionId == -1L && list.isNotEmpty()) {
                                selectedRegionId = list[0].id
                                onRegionSelected.invoke(selectedRegionId)
                                notifyDataSetChanged()
                            }
                            submitList(list)
                            // After submitting, each row whose id matches the selection is
                            // re-notified on the main thread, so the row at index 0 in the example
                            // is redrawn as selected.
                            if (selectedRegionId != -1L) {
                                val regionAdapter = this
                                list.forEachIndexed { index, region ->
                                    if (region.id == selectedRegionId) {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            regionAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            8 -> {
                // Kind 8 is ignored while braraTroHidden is set. Otherwise it logs the list size,
                // or "null", under the BET_BOOST_LIST tag.
                val braraTroList = p1 as List<Nothing>?
                if (viewModel.braraTroHidden.not()) {
                    Log.e(
                        "BET_BOOST_LIST",
                        braraTroList?.size.toString()
                    )
                    with(viewModel) {
                        // The recycler is visible only for a non-empty list.
                        ViewUtils.setVisible(
                            binding.braraTroRecycler as RecyclerView,
                            braraTroList.isNullOrEmpty()
                                .not()
                        )
                        // items receives a copy of the list before submitList, and is left
                        // unchanged when the payload is null.
                        braraTroList?.let { adapterRef?.get()?.items = ArrayList(it) }

                        adapterRef?.get()?.submitList(
                            braraTroList
                        )
                    }
                }
            }

            7 -> {
                // Kind 7 shows the error. The payload must be a RequestError or the cast throws.
                viewModel.showError(
                    p1 as RequestError
                )
            }

            6 -> {
                // A null payload while a refresh is pending empties both the group list and the
                // match list.
                if (p1 == null && viewModel.shouldRefresh) {
                    with(viewModel.binding) {
                        ((groupsRecycler as RecyclerView).adapter as? GroupAdapter)?.submitList(emptyList())
                        ((matchesRecycler as RecyclerView).adapter as MatchSelectionAdapter?)?.submitList(
                            emptyList<Any?>()
                        )
                    }
                }
                // Event data is reloaded on every call, inside the fragment's lifecycleScope.
                viewModel.lifecycleScope.launch {
                    viewModel.eventViewModel.loadEventData(viewModel.eventId)
                }
            }

            5 -> {
                // Kind 5 reacts to account changes. lastIndex is null before the first call, -1
                // when there is no account, and otherwise the last account id.
                val eventChange = p1 as MyAccountUI?

                viewModel.apply {
                    // A reset happens on the first call, on going from no account to an account,
                    // and on going from an account id above 0 to none. Going from 42 to null
                    // resets; going from 42 to 57 does not.
                    val needsReset =
                        lastIndex == null || (lastIndex.let {
                            it == -1L && eventChange != null
                        }) || (lastIndex.let {
                            (it ?: -1) > 0 && eventChange == null
                        })

                    // lastIndex is recorded before the reset runs, so the next call compares
                    // against this payload.
                    lastIndex = eventChange?.accountId ?: -1

                    if (needsReset) {
                        // Streaming is enabled only when an account is present.
                        val hasStreaming = eventChange != null
                        (binding.semaphore as NewSemaphoreWidget).apply {
                            val helper = streamingHelper
                            helper?.changedAccount = hasStreaming
                            streamingEnabled = hasStreaming

                            // With an enabled helper, the arena stream is checked only if the
                            // preview has an arena stream id and streaming is on. In every other
                            // case the stream is hidden. The stream views are reset afterwards
                            // either way.
                            if (helper != null && helper.enabled) {
                                if (eventPreview?.arenaStreamId != null && streamingEnabled) {
                                    onCheckArenaStream?.invoke()
                                } else {
                                    streamingHelper?.hide()
                                }
                            } else {
                                helper?.hide()
                            }
                            resetStreamViews()
                        }

                        // With an account present, event data, match markets and the score are
                        // reloaded; without one, only event data is. Both paths reload bet builder
                        // when it is active.
                        if (eventChange != null) {
                            eventViewModel.loadEventData(eventId)
                            eventViewModel.getMatchMarkets(eventId)
                            eventViewModel.getScoreByMatchId(eventId)
                            if (streamViewModel.isBetBuilderActive) streamViewModel.reloadBetBuilder()
                        } else {
                            eventViewModel.loadEventData(eventId)
                            if (streamViewModel.isBetBuilderActive) streamViewModel.reloadBetBuilder()
                        }
                    }
                }
            }

            4 -> {
                viewModel.clearBraraTro()
            }

            3 -> {
                // Kind 3 adds or removes selections by id; any other BraraTroAction is ignored.
                when (val action = p1 as BraraTroAction) {
                    is AddSelection -> {
                        viewModel.eventSelectionViewModel.addSelections(
                            action.braraTroId, action.selectionIds
                        )
                    }

                    is RemoveSelection -> {
                        viewModel.eventSelectionViewModel.removeSelection(
                            action.braraTroGroupId, action.braraTroId
                        )
                    }

                    else -> Unit
                }
            }

            2 -> {
                // Kinds 2 and 1 both pass the holder to handleAction in the same way.
                viewModel.handleAction(p1 as BaseDetailsHolder)
            }

            1 -> {
                viewModel.handleAction(p1 as BaseDetailsHolder)
            }

            0 -> {
                // Kind 0 repeats the market request with the ids stored by kind 12. It passes
                // false where the first request in kind 12 passed true.
                viewModel.marketViewModel.submitSecond(
                    viewModel.braraTroEventId, viewModel.selectedMarketId, viewModel.eventId, false
                )
            }

            else -> viewModel.adapterRef?.get()?.notifyDataSetChanged()
        }
    }
}
