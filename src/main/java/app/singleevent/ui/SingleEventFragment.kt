/*
 * Shows one event's detail screen, with its markets, selections, bet builder, stream, match
 * tracker and bet-boost list. onViewCreated reads EVENT_ID, wires the streaming and match-tracker
 * helpers into semaphoreView, attaches adapters, registers every observer and ends with
 * refreshEvent. onStart starts the live refresh for eventId, and onStop ends it. handleViewState
 * and handleAction route UI events by their subtype to the view models, dialogs and widgets.
 * setEventId writes braraTroViewModel.matchId, which handleViewState reads later when entering
 * full screen.
 */
package app.singleevent.ui

import ticket.BaseDialogFragment as BaseEventFragment
import app.singleevent.ui.EventDetailAction as SingleEventCallback
import app.singleevent.ui.SportGroupObserver as SingleEventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.util.PageScrollListener as RegionScrollListener
import app.analytics.EventSelected
import app.analytics.FullScreenChanged
import app.analytics.HeaderToggleEvent
import app.analytics.OpenUrl
import app.braratro.BraraTroAdapter
import app.ui2.setVisible
import app.dialogs.BaseActivity
import app.matchdetails.AddRemoveBetBuilder
import app.matchdetails.AddRemoveSelection
import app.matchdetails.BaseDetailsHolder
import app.matchdetails.ChoosePlayerMarket
import app.matchdetails.GameGroupsAdapter
import app.matchdetails.MatchEventsAdapter
import app.matchdetails.MatchSelectionAdapter
import app.matchdetails.SearchMarkets
import app.matchdetails.SelectGame
import app.matchdetails.SelectGameGroup
import app.matchdetails.ShowEarlyPayoutInfo
import app.observers.observe
import app.lifecycle.observeResult
import app.viewbinding.FragmentSingleEventBinding as FragmentMakeDonationBinding
import app.viewmodel2.BettingViewModel
import app.viewmodel2.SportStateViewModel
import app.viewmodel2.GamesByEventViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.BettingViewModel as LiveMatchViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.UserViewModel
import web.ShowHtmlUrlDialog
import app.ui2.DialogUtils
import be.evvaria.meridianbet.common.R as CommonR
import be.evvaria.meridianbet.common.util.ThemeUtil
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SingleEventFragment : BaseEventFragment() {

    /**
     * Assigned only in onCreateView, so it is usable from onViewCreated onward; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMakeDonationBinding
    val eventViewModel by viewModels<LiveEventsViewModel>()
    val braraTroViewModel by viewModels<SportStateViewModel>()
    /**
     * streamViewModel and matchViewModel both ask viewModels() for GamesByEventViewModel with the
     * default class-based key, so both resolve to one fragment-scoped instance.
     */
    val streamViewModel by viewModels<GamesByEventViewModel>()
    val marketViewModel by viewModels<PaymentViewModel>()
    val liveMatchViewModel by viewModels<LiveMatchViewModel>()
    /**
     * Activity-scoped, so the ticket state is shared with other fragments of the same activity and
     * outlives this fragment.
     */
    val eventSelectionViewModel by activityViewModels<TicketViewModel>()
    val sessionViewModel by viewModels<UserViewModel>()
    val matchViewModel by viewModels<GamesByEventViewModel>()
    var streamingHelper: SingleEventStreamHelper? = null
    var isBetBuilderEnabled: Boolean = false
    var isStreamVisible: Boolean = true
    var lastIndex: Long? = null
    var lastTimestamp: Long? = null
    /**
     * Stays -1 if arguments is null; if arguments exist without EVENT_ID, Bundle.getLong returns 0
     * instead.
     */
    var eventId: Long = -1
    var braraTroEventId: Long = -1
    var selectedMarketId: Long = -1
    var shouldRefresh: Boolean = true
    /**
     * Held weakly; onViewCreated rebuilds the adapter whenever get() returns null.
     */
    var adapterRef: WeakReference<BraraTroAdapter>? = null
    /**
     * Built once per fragment instance and added to recyclerViewMatchEvents on each onViewCreated.
     */
    val regionScrollListener = RegionScrollListener(SingleEventCallback(this, 0), 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentMakeDonationBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onDestroy() {
        // Clears the match before super.onDestroy, then puts the activity's ticket button back to
        // its default margins and visibility.
        eventViewModel.clearMatch()
        (activity as? BaseActivity)?.resetMarginsToTicketButton()
        (activity as? BaseActivity)?.showTicketButton(true)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // eventId is already read here, because onViewCreated runs before onStart.
        eventViewModel.setEventById(eventId, shouldRefresh)
        // refresh the live data of the event every 3 seconds
        liveMatchViewModel.refreshRange(eventId, 3000L, true)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the live refresh that onStart began, so updates stop while the screen is not
        // visible.
        BettingViewModel.refreshDefault(liveMatchViewModel)
        liveMatchViewModel.stopLiveUpdates()
    }

    /**
     * Reloads the account and the event, its data and its state, then posts on refreshTrigger;
     * postValue delivers on the main thread after this call returns.
     */
    fun refreshEvent() {
        sessionViewModel.refresh()
        eventViewModel.getEventById(eventId)
        eventViewModel.loadEventData(eventId)
        eventViewModel.loadEventState(eventId)
        eventViewModel.refreshTrigger.postValue(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper's callback launches DelayedUpdateCoroutine with variant 2 on the main
        // dispatcher.
        streamingHelper = SingleEventStreamHelper(
            binding.webViewStreaming, binding.imageViewFade, binding.textViewNoStream,
            { GlobalScope.launch(Dispatchers.Main) { DelayedUpdateCoroutine(this@SingleEventFragment, 2).run() } }
        )
        val matchTrackerHelper = SingleEventMatchTrackerHelper(binding.webViewMatchTracker)
        binding.semaphoreView.setMatchTrackerHelper(matchTrackerHelper)
        binding.semaphoreView.setStreamingHelper(streamingHelper)
        // eventId must be read before the view models below receive it, or they would get -1.
        arguments?.also {
            eventId = it.getLong("EVENT_ID")
        }
        shouldRefresh = true
        // Drops any previously loaded match before the new eventId is pushed to matchViewModel and
        // streamViewModel.
        eventViewModel.clearMatch()
        matchViewModel.setEventId(eventId)
        matchViewModel.fetchRequirements()
        streamViewModel.eventId = eventId
        // Posting Unit on both refresh triggers makes their observers run once on the main thread.
        matchViewModel.refreshRetrofitObservers.postValue(Unit)
        eventSelectionViewModel.refreshRetrofitObservers.postValue(Unit)

        (activity as? BaseActivity)?.setMarginsToTicketButton()

        with(binding) {
            textViewNoStream.text = getLocalizedString(CommonR.string.you_must_login_for_stream)
            // INVISIBLE keeps the switch's layout space, unlike GONE.
            switchBetBuilder.visibility = View.INVISIBLE
            semaphoreView.setListener(SingleEventHandler(this@SingleEventFragment, 9))
            semaphoreView.setArenaStreamListener({ GlobalScope.launch(Dispatchers.Main) { DelayedUpdateCoroutine(this@SingleEventFragment, 1).run() } })
            recyclerViewMatchEvents.apply {
                // Adapters are created only when none is attached yet, so an existing adapter and
                // its list survive.
                if (adapter == null) adapter =
                    MatchEventsAdapter(eventId, SingleEventHandler(this@SingleEventFragment, 10))
                addOnScrollListener(regionScrollListener)
            }
            // Item animators are removed on all five lists, so updates are applied without change
            // animations.
            recyclerViewMatchEvents.itemAnimator = null
            recyclerViewRegions.itemAnimator = null
            rvGameGroups.itemAnimator = null
            rvEventSelections.itemAnimator = null
            txtNoEvent.text = getLocalizedString(CommonR.string.event_doesnt_exist_anymore)
            // This local shadows the fragment's context and can be null when detached, so the
            // theme check is skipped then.
            val context = context
            if (context != null && ThemeUtil.isNM(context)) {
                recyclerViewBraratro.setBackgroundResource(CommonR.drawable.background_betbooster_gradient)
            }

            betBuilder.setListener(SingleEventCallback(this@SingleEventFragment, 11))
            betBuilder.onCloseListener = SingleEventCallback(this@SingleEventFragment, 22)
            // Widget actions are routed back through handleAction, and its close callback only
            // toggles visibility.
            earlyPayoutWidget.setListener { handleAction(it) }
            earlyPayoutWidget.onCloseListener = { visible: Boolean -> earlyPayoutWidget.setVisible(visible) }
            switchBetBuilder.setListener(SingleEventHandler(this@SingleEventFragment, 8))

            if (rvGameGroups.adapter == null) {
                rvGameGroups.adapter = GameGroupsAdapter(SingleEventCallback(this@SingleEventFragment, 1))
            }
            // The placeholder background is set whether or not the adapter was reused.
            rvGameGroups.setBackgroundResource(CommonR.drawable.bg_game_group_recycler_view_placeholder)
            if (rvEventSelections.adapter == null) {
                rvEventSelections.adapter = MatchSelectionAdapter(
                    ThemeUtil.isNM(requireContext()), false,
                    SingleEventCallback(this@SingleEventFragment, 2)
                )
            }
            (rvEventSelections.adapter as MatchSelectionAdapter?)?.isSingleEvent = true
            // The MatchSelectionAdapter flag and the widget are both put into single-event mode.
            earlyPayoutWidget.setSingleEventMode(true)

            // The adapter is held only weakly. It is reused only while something else, such as the
            // RecyclerView, still holds it strongly. Otherwise a new BraraTroAdapter is built and
            // attached.
            if (adapterRef?.get() == null) adapterRef =
                WeakReference(BraraTroAdapter(true, SingleEventCallback(this@SingleEventFragment, 3)))
            recyclerViewBraratro.itemAnimator = null
            // If the weak reference was cleared after the check above, null is attached here.
            recyclerViewBraratro.adapter = adapterRef?.get()
        }

        // Observers are registered only after the adapters exist, and refreshEvent is called last,
        // so the loads it starts are observed.
        observe(
            eventSelectionViewModel.ticketState, SingleEventCallback(this, 4),
            onError = SingleEventCallback(this, 15)
        )
        observe(streamViewModel.gameGroups, SingleEventCallback(this, 26))
        observe(streamViewModel.selections, SingleEventHandler(this, 1))
        observeResult(eventViewModel.eventHeader, SingleEventHandler(this, 2))
        observe(matchViewModel.betBuilderState, SingleEventHandler(this, 3))
        // Errors on the stream and the match tracker are swallowed by empty onError lambdas.
        observe(eventViewModel.eventStream, SingleEventHandler(this, 4), onError = { })
        observe(eventViewModel.matchTracker, SingleEventHandler(this, 5), onError = { })
        observeResult(sessionViewModel.myAccount, SingleEventCallback(this, 5))
        observe(
            eventViewModel.eventResult, SingleEventCallback(this, 6),
            onError = SingleEventCallback(this, 7), onLoading = { }
        )
        observe(eventViewModel.eventTabs, SingleEventCallback(this, 8))
        observe(marketViewModel.marketData, SingleEventCallback(this, 9))
        observe(braraTroViewModel.matchEvents, SingleEventCallback(this, 10))
        observe(eventViewModel.eventCoupons, SingleEventCallback(this, 12))
        observe(streamViewModel.searchResults, SingleEventCallback(this, 13))
        observe(streamViewModel.marketGroups, SingleEventCallback(this, 14))
        observe(streamViewModel.favoriteGames, SingleEventCallback(this, 16))
        observe(streamViewModel.playerMarkets, SingleEventCallback(this, 17))
        observe(streamViewModel.searchState, SingleEventCallback(this, 18))
        observe(streamViewModel.loadingState, SingleEventCallback(this, 19))
        observe(streamViewModel.selectedMarket, SingleEventCallback(this, 20))
        observe(streamViewModel.expandedMarkets, SingleEventCallback(this, 21))
        observe(
            eventViewModel.eventMarkets, SingleEventCallback(this, 23),
            onLoading = { GlobalScope.launch(Dispatchers.Main) { DelayedUpdateCoroutine(this@SingleEventFragment, 0).run() } }
        )
        observe(eventViewModel.eventStatus, SingleEventCallback(this, 24))
        observe(eventViewModel.eventNotFound, SingleEventCallback(this, 25))
        // A successful favorite toggle is ignored; only its errors reach a callback.
        observe(streamViewModel.favoriteToggle, { }, onError = SingleEventCallback(this, 27))
        observe(eventSelectionViewModel.ticketSelections, SingleEventCallback(this, 28))
        observe(eventSelectionViewModel.ticketCount, SingleEventCallback(this, 29))
        observe(eventSelectionViewModel.ticketUpdates, SingleEventHandler(this, 0))
        refreshEvent()
    }

    /**
     * Reacts to header events by their subtype; a subtype not listed does nothing.
     */
    fun handleViewState(event: HeaderToggleEvent) {
        val binding = binding
        when (event) {
            is FullScreenChanged -> {
                val isFullScreenMode = event.isFullScreenMode
                // Example: full screen shows the drop-down and hides the full-screen button;
                // leaving it with isStreamVisible true hides the drop-down and shows the button
                // again.
                binding.layoutMatchDropDown.setVisible(isFullScreenMode)
                binding.imageFullScreenStream.setVisible(!isFullScreenMode && isStreamVisible)
                val collapsingToolBar = binding.collapsingToolBar
                val layoutParams = collapsingToolBar.layoutParams as AppBarLayout.LayoutParams
                if (isFullScreenMode) {
                    // With flags 0 the collapsing toolbar stays pinned; otherwise it scrolls away
                    // and re-enters collapsed.
                    layoutParams.scrollFlags = 0
                } else {
                    layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                }
                // The params are reassigned so the view picks up the changed flags.
                collapsingToolBar.layoutParams = layoutParams
                // Entering full screen loads the games for braraTroViewModel.matchId. Leaving it
                // stops the live updates.
                if (isFullScreenMode) {
                    eventViewModel.setSelectedSubMarket(braraTroViewModel.matchId)
                    liveMatchViewModel.loadGames(braraTroViewModel.matchId)
                } else {
                    liveMatchViewModel.stopLiveUpdates()
                }
            }

            is EventSelected -> {
                eventViewModel.loadEventDetails(event.eventId)
            }

            is OpenUrl -> {
                // If the fragment is not attached to an activity, no dialog is shown.
                activity?.let { activity ->
                    val dialog = ShowHtmlUrlDialog()
                    dialog.url = event.url
                    dialog.title = null
                    dialog.isCloseable = true
                    dialog.postData = null
                    dialog.headers = HashMap()
                    // Links the dialog hands out as external are opened through
                    // DialogUtils.openUrlInChrome.
                    dialog.onExternalUrl = { url -> DialogUtils.openUrlInChrome(activity, url) }
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
        }
    }

    /**
     * Dispatches detail-screen actions by subtype to the view models, dialogs or early-payout
     * widget.
     */
    fun handleAction(action: BaseDetailsHolder) {
        when (action) {
            is SelectGameGroup -> {
                // The search text and filters are reset before the group changes, so the new group
                // is not loaded under the old filter.
                streamViewModel.searchQuery = ""
                streamViewModel.clearFilters()
                streamViewModel.selectedGroup = action.group

                (binding.rvEventSelections.adapter as? MatchSelectionAdapter)?.submitList(
                    emptyList<Any?>()
                )

                // The list is emptied at once, so the old group's rows do not show while the
                // coroutine loads the new group.
                GlobalScope.launch(Dispatchers.Main, block = ViewModelActionCoroutine(this, action, null, 0))
            }

            is AddRemoveSelection -> {
                eventSelectionViewModel.selectionToggle(action.selectionId)
            }

            is AddRemoveBetBuilder -> {
                matchViewModel.uiActionCreatePlaceBetBuilder(action.selection)
            }

            is SearchMarkets -> {
                streamViewModel.search(action.filterText)
            }

            is ChoosePlayerMarket -> {
                ChoosePlayerMarketDialog().apply {
                    // A null marketItem yields an empty id through orEmpty.
                    marketId = action.marketItem?.id.orEmpty()
                    gameId = action.gameId
                    marketName = action.marketName
                    selectionName = action.selectionName
                    regionId = action.regionId
                    // A pick in the dialog re-enters handleAction as AddRemoveSelection, so it
                    // toggles on the ticket like a direct tap.
                    onSelectionListener = { handleAction(AddRemoveSelection(it.id)) }
                }.show(parentFragmentManager, "ChoosePlayerMarketBottomSheet")
            }

            is SelectGame -> {
                streamViewModel.selectGameById(action.gameId, action.isSelected, eventId)
            }

            is ShowEarlyPayoutInfo -> {
                // Example: an empty items list starts at alpha 1, becomes GONE and fades to 0; a
                // non-empty list starts at alpha 0, becomes VISIBLE and fades to 1 over 200 ms.
                binding.earlyPayoutWidget.setItems(action.items)
                with(binding.earlyPayoutWidget) {
                    val isEmpty = action.items.isEmpty()
                    alpha = if (isEmpty) 1f else 0f
                    visibility = if (isEmpty) View.GONE else View.VISIBLE
                    animate().alpha(if (isEmpty) 0f else 1f).setDuration(200L).start()
                }
            }
        }
    }

    /**
     * Java callers see this method as showEvent.
     */
    @JvmName("showEvent")
    fun setEventId(eventId: Long) {
        // Shows progress and empties the match-events list before the new event is selected.
        binding.layoutProgress.setVisible(true)
        // braraTroViewModel.matchId is set here. handleViewState later reads it when entering full
        // screen.
        braraTroViewModel.matchId = eventId
        (binding.recyclerViewMatchEvents.adapter as? MatchEventsAdapter)?.submitList(emptyList())
        eventViewModel.selectEvent(eventId)
        // The drop-down is visible only in full-screen mode, so games are loaded here only while
        // full screen is on.
        if (binding.layoutMatchDropDown.visibility == View.VISIBLE) {
            liveMatchViewModel.loadGames(eventId)
        }
    }

    fun showBetBuilderDialog() {
        // Requirements are fetched again before the bet-builder dialog opens.
        matchViewModel.fetchRequirements()
        binding.betBuilder.showDialog()
        (activity as? BaseActivity)?.showTicketButton(true)
    }

    /** Set by nothing yet: the bet-boost list shows while false (EventDetailAction 8). */
    var braraTroHidden: Boolean = false

    /** The live sports strip's pick (SportGroupObserver 6): the sport is marked and the strip asked for again. */
    fun onSportSelected(sportId: Long) {
        // The new sport is stored before the strip's request is posted, so observers read the
        // updated sportId.
        braraTroViewModel.sportId = sportId
        braraTroViewModel.liveSportsRequest.postValue(Unit)
    }

    /** After the markets reload (EventDetailAction 23) the event lists under the match (observers 24 / 25) are asked for again. */
    fun reloadCasinoGames() {
        // Posting each request's current value again makes its observers reload; a request with no
        // value is skipped.
        eventViewModel.regionEventsRequest.value?.let { eventViewModel.regionEventsRequest.postValue(it) }
        eventViewModel.standardEventsRequest.value?.let { eventViewModel.standardEventsRequest.postValue(it) }
    }

    /** The bet-boost rows are drawn afresh once a boost's selections went on the ticket or the bet builder was confirmed. */
    fun clearBraraTro() {
        // Redraws every bet-boost row; nothing happens if the adapter has already been collected.
        adapterRef?.get()?.notifyDataSetChanged()
    }
}
