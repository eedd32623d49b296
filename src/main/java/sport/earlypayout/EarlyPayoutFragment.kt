/*
 * Hosts the early-payout screen as a dialog fragment that lists one sport's events in one of three
 * display modes, chosen by earlyPayoutViewModel.displayMode, with a sport picker and a positions
 * list beside them. Sport selection, time-filter changes and reload signals from the view models
 * all lead to refreshContent, which asks the view model for the current mode to load data. Results
 * come back through LiveData observers that submit lists to whichever adapter is on the events
 * recycler. Most screen state (sport id, filters, initialized flag) lives in earlyPayoutViewModel,
 * so it outlives the view. In mode 0, onViewCreated must run before refreshContent, because it
 * creates the paginator that refreshContent resets.
 */
package sport.earlypayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.util.PageScrollListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SportUI
import app.time.SportsStopTime
import databinding.FragmentEarlyPayoutBinding
import app.braratro.EventAdapter as EventsAdapter
import eventlist.SportEventsAdapter
import app.events2.EventAdapter
import app.collections.toggle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.league.ui.CollapseEvent
import app.league.ui.RefreshEvent as ExpandAllEvent
import app.league.ui.ExpandLeagueEvent
import app.league.ui.InitThreeLevelEvent as ExpandedStateEvent
import app.league.ui.FavoriteLeagueClickedEvent
import app.league.ui.HeaderGameChangeEvent as HeaderClickEvent
import app.league.ui.LeagueOutrightSelectedEvent
import league.LoadPageEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenLeagueEvent
import app.league.ui.OpenRegionEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.SportAdapter
import app.league.ui.UiEvent
import app.observers.observe
import app.core.util.ScrollPaginator
import app.viewmodel2.BettingViewModel
import app.viewmodel2.EventsViewModel
import app.viewmodel2.SportStateViewModel
import app.viewmodel2.LeftMenuEventBus
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.PaymentViewModel
import viewmodel.SportsOverviewViewModel as SportsListViewModel
import app.viewmodel2.TicketViewModel
import app.time.TimeProvider
import sport.ResourceNames
import app.ui2.PlaceholderFactory
import app.ui2.ViewUtils
import java.lang.ref.WeakReference
import ticket.BaseDialogFragment

class EarlyPayoutFragment : BaseDialogFragment() {

    /**
     * Holds the state read throughout the screen: sportId (-1 while none is chosen), displayMode,
     * the time filter and flag, and the isInitialized and isLoadingMore flags.
     */
    private val earlyPayoutViewModel: SportStateViewModel by viewModels()
    private val eventsViewModel: LiveEventsViewModel by viewModels()
    private val sportViewModel: EventsViewModel by viewModels()
    private val timeViewModel: LeftMenuEventBus by viewModels()
    private val filterViewModel: PaymentViewModel by viewModels()
    private val betViewModel: BettingViewModel by viewModels()
    /**
     * Scoped to the activity rather than to this fragment, so selections added through it are
     * shared with other fragments of the same activity.
     */
    private val payoutViewModel: TicketViewModel by activityViewModels()
    val sportsListViewModel: SportsListViewModel by viewModels()
    lateinit var binding: FragmentEarlyPayoutBinding
    /**
     * Adapters are held weakly, and onViewCreated builds a new one whenever a reference has been
     * cleared.
     */
    private var eventsAdapterRef: WeakReference<EventsAdapter>? = null
    private var sportAdapterRef: WeakReference<SportAdapter>? = null
    private var eventAdapterRef: WeakReference<EventAdapter>? = null
    /**
     * Set when the fragment has arguments; onStart keeps the stored time filter only in that case
     * and otherwise resets it to ALL.
     */
    private var hasSportArgument: Boolean = false
    /**
     * Assigned only in display mode 0, so in the other modes it can still be unset when
     * onViewCreated tries to remove it.
     */
    private lateinit var itemDecoration: ScrollPaginator
    private val scrollListener = PageScrollListener({ }, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEarlyPayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // On final teardown, passes the current sport to updateSubscription with false and to
        // eventsViewModel.loadEvents, then sets SportsStopTime to -1, the value onStart treats as
        // no recorded stop.
        earlyPayoutViewModel.updateSubscription(earlyPayoutViewModel.sportId, false)
        eventsViewModel.loadEvents(earlyPayoutViewModel.sportId)
        SportsStopTime.value = -1L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        earlyPayoutViewModel.onViewDestroyed()
    }

    override fun onStart() {
        super.onStart()

        /***
         * If entering page 5 minutes after the last visit, reset everything to default state
         */
        if (SportsStopTime.value != -1L && TimeProvider.currentTime() - SportsStopTime.value > 300000L) {
            earlyPayoutViewModel.isInitialized = false
            SportsStopTime.value = -1L
        }

        // onViewCreated runs before onStart, so hasSportArgument already reflects the arguments
        // here.
        if (!hasSportArgument) {
            earlyPayoutViewModel.timeFilter = "ALL"
        }
        binding.sportTabFilter.visibility = View.GONE

        // Clears a load-more flag that may have been left set, because the paginator reads it
        // through its lambda.
        earlyPayoutViewModel.isLoadingMore = false
        sportsListViewModel.refreshSports()

        // isInitialized still holds its old value here and becomes true only after this branch, so
        // on first entry refreshContent asks for a full reload.
        if (!earlyPayoutViewModel.isInitialized) {
            // fall back to the default sport when none was selected
            selectSport(if (earlyPayoutViewModel.sportId == -1L) 58L else earlyPayoutViewModel.sportId)
        } else {
            refreshContent(refreshSport = false)
        }

        earlyPayoutViewModel.isInitialized = true
        sportViewModel.refreshTrigger.postValue(Unit)
        timeViewModel.refreshTrigger.postValue(Unit)

    }

    override fun onStop() {
        super.onStop()
        BettingViewModel.refreshWithDelay(betViewModel)
        GlobalScope.launch { }
        betViewModel.setItemState(earlyPayoutViewModel.sportId, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a creation that happens before any onStart has set isInitialized refreshes
        // eventsViewModel.
        if (!earlyPayoutViewModel.isInitialized) {
            eventsViewModel.refresh()
        }

        arguments?.let {
            // An argument only supplies a sport when none is stored, so a sport already held in
            // the view model takes precedence over SPORT_ID.
            if (earlyPayoutViewModel.sportId == -1L) {
                earlyPayoutViewModel.sportId = it.getLong("SPORT_ID")
            }
            hasSportArgument = true

        }

        // The reset handler removes the first yellow line from the layout and empties the list,
        // but only when the recycler holds the mode 1/2 adapter type.
        observe(earlyPayoutViewModel.resetData, {}, {
            binding.imageViewYellowLine1.visibility = View.GONE

            (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(emptyList())
        })

        observe(sportsListViewModel.sportData, { sport ->
            bindSportHeader(sport)
        })

        // Sport-list events feed the mode 0 adapter. The two observers below feed the other
        // adapter type, and the safe casts make them do nothing while the mode 0 adapter is
        // installed.
        observe(sportsListViewModel.eventsData, { events ->
            eventsAdapterRef?.get()?.submitList(events)
        })

        observe(filterViewModel.dataLive, { leagues ->
            (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(leagues)
        })

        observe(earlyPayoutViewModel.eventsData, { events ->
            (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(events)
        })

        // Filter results, time reloads and positions-adapter events refresh without forcing a
        // sport reload; sportViewModel.reloadData below passes true instead.
        observe(filterViewModel.resultLive, {
            refreshContent(false)
        })

        observe(timeViewModel.reloadData, {
            refreshContent(false)
        })

        // A sport chosen elsewhere arrives untyped and is cast to Long before taking the same path
        // as a tap in the picker.
        observe(sportViewModel.selectedSportData, {}, { sportId ->
            selectSport(sportId as Long)
        })

        observe(sportViewModel.reloadData, {
            refreshContent(true)
        })

        val sportRecycler = binding.recyclerViewSport

        // Each mode installs its own adapter type on the same recycler, and only mode 0 attaches
        // the scroll listener and paginator.
        when (earlyPayoutViewModel.displayMode) {
            0 -> {
                val h = binding.recyclerViewEvents
                h.itemAnimator = null

                // Reuses the cached adapter unless it was collected or the recycler currently
                // holds an adapter of another type.
                if (eventsAdapterRef?.get() == null || h.adapter !is EventsAdapter) {
                    eventsAdapterRef = WeakReference(EventsAdapter({ handleEvent(it) }, false))
                }

                h.itemAnimator = null
                h.adapter = eventsAdapterRef?.get()
                // The paginator turns scroll positions into LoadPageEvent pages routed through
                // handleEvent, and reads isLoadingMore through the lambda.
                itemDecoration = ScrollPaginator(
                    h,
                    { page -> handleEvent(LoadPageEvent(page)) },
                    { earlyPayoutViewModel.isLoadingMore }
                )
                h.addOnScrollListener(scrollListener)
            }
            1 -> {
                val h = binding.recyclerViewEvents
                // the paginator may not have been created yet
                try {
                    // Leaving mode 0 detaches its listener and paginator so that scrolling no
                    // longer requests pages.
                    h.removeOnScrollListener(scrollListener)
                    h.removeItemDecoration(itemDecoration)
                } catch (e: Exception) {
                }
                if (eventAdapterRef?.get() != null && eventAdapterRef?.get() != null) {
                } else {
                    eventAdapterRef = WeakReference(EventAdapter({ handleEvent(it) }, null))
                }
                h.adapter = eventAdapterRef?.get()
                h.itemAnimator = null
            }
            2 -> {
                val h = binding.recyclerViewEvents
                // the paginator may not have been created yet
                try {
                    h.removeOnScrollListener(scrollListener)
                    h.removeItemDecoration(itemDecoration)
                } catch (e: Exception) {
                }

                // Mode 2 keeps no cached reference and builds a new adapter only when the current
                // one is missing or of another type.
                if (h.adapter == null || (h.adapter !is EventAdapter)) {
                    h.adapter =
                        EventAdapter({ handleEvent(it) }, null)
                }

                h.itemAnimator = null
            }
        }

        val p = binding.recyclerViewPositions
        // Rebuilds only on a sport change: an adapter made for sport 5 is kept while sport 5 is
        // current and replaced once sportId becomes 9; the listener is wired only on a newly built
        // adapter.
        if (p.adapter == null || (p.adapter as? SportEventsAdapter)?.sportId != earlyPayoutViewModel.sportId) {
            p.adapter = SportEventsAdapter(earlyPayoutViewModel.sportId)
            p.itemAnimator = null
            (p.adapter as? SportEventsAdapter)?.let {
                it.eventListener = {
                    refreshContent(false)
                }
            }
        }

        ViewUtils.setVisible(binding.sportTimeFilter, earlyPayoutViewModel.displayMode == 0)
        sportRecycler.itemAnimator = null
        // The picker adapter keeps the sportId current when it was built; a tap selects the tapped
        // sport and scrolls the events list back to the top.
        if (sportAdapterRef?.get() == null) {
            sportAdapterRef =
                WeakReference(SportAdapter(earlyPayoutViewModel.sportId, false, false) { sportId ->
                    selectSport((sportId as SportUI).id)
                    binding.recyclerViewEvents.scrollToPosition(0)
                })
        }
        sportRecycler.adapter = sportAdapterRef?.get()

        // Before the first onStart completes, isInitialized is false, so the filter shows ALL with
        // no flag rather than stale stored values; choosing a filter stores it and forces a sport
        // reload.
        binding.sportTimeFilter.setFilter(
            if (earlyPayoutViewModel.isInitialized) earlyPayoutViewModel.timeFilter else "ALL",
            if (earlyPayoutViewModel.isInitialized) earlyPayoutViewModel.timeFilterFlag else null
        ) { filter ->
            earlyPayoutViewModel.timeFilter = filter
            refreshContent(true)
        }
        // All three lines start invisible but keep their space; the reset observer later switches
        // the first one to GONE.
        binding.imageViewYellowLine1.visibility = View.INVISIBLE
        binding.imageViewYellowLine2.visibility = View.INVISIBLE
        binding.imageViewYellowLine3.visibility = View.INVISIBLE
    }

    /**
     * Single entry point for loading data in the current mode; refreshSport only matters in mode
     * 0, where it forces a full reload.
     */
    fun refreshContent(refreshSport: Boolean) {

        when (earlyPayoutViewModel.displayMode) {
            0 -> {

                // Resets the paging state so that later scrolling requests pages afresh; this
                // needs the paginator built in mode 0 of onViewCreated, or the lateinit access
                // throws.
                itemDecoration.lastPage = null
                earlyPayoutViewModel.isLoadingMore = false

                sportsListViewModel.updateFilter(earlyPayoutViewModel.timeFilterFlag)
                // The reload argument is true on the first load (isInitialized false) or when the
                // caller passed refreshSport=true.
                sportsListViewModel.loadEvents(earlyPayoutViewModel.sportId, !earlyPayoutViewModel.isInitialized || refreshSport, earlyPayoutViewModel.timeFilterFlag, earlyPayoutViewModel.timeFilter)
            }
            1 -> {
                // Mode 1 reloads using the region ids that ExpandedStateEvent gathers in
                // pendingIds and the sportChanged flag that selectSport sets.
                filterViewModel.reloadList(earlyPayoutViewModel.sportId, filterViewModel.pendingIds, earlyPayoutViewModel.sportChanged)
            }

            2 -> {
                (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(emptyList())
                earlyPayoutViewModel.loadEvents(earlyPayoutViewModel.sportId)
            }
        }

    }

    fun bindSportHeader(sport: SportUI) {
        // Keys are built from the sport id; for example, id 7 gives ep_sport_7 and
        // ep_home_sport_id_7, and each is passed through ResourceNames.applyOverride.
        binding.tvTitle.text = ResourceNames.applyOverride("ep_sport_" + sport.id)
        binding.tvDesc1.text = ResourceNames.applyOverride("ep_home_sport_id_" + sport.id)
        binding.tvDesc2.text = getLocalizedString(R.string.ep_home_sport_desc)
    }

    /**
     * Marks the sport list dirty, empties it and stores the new sportId before refreshContent
     * runs, so the load uses the new sport; meanwhile 12 placeholders fill the mode 0 list.
     */
    fun selectSport(sportId: Long) {
        sportsListViewModel.dirty = true
        sportsListViewModel.items = ArrayList()
        earlyPayoutViewModel.sportId = sportId
        eventsAdapterRef?.get()?.submitList(PlaceholderFactory.createPlaceholders(12, 2))
        earlyPayoutViewModel.updateSubscription(sportId, false)
        earlyPayoutViewModel.sportChanged = true
        earlyPayoutViewModel.positionsChanged = true
        refreshContent(true)
        // Paired with the setItemState call with false in onStop.
        betViewModel.setItemState(earlyPayoutViewModel.sportId, true)
    }

    /**
     * Routes events from the adapters and the paginator; some branches send the same gesture to a
     * different filter operation depending on the mode, and header clicks and unmatched events are
     * ignored.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is LoadPageEvent -> {
                // A missing page number is treated as page 0.
                sportsListViewModel.loadPage(event.page ?: 0, earlyPayoutViewModel.timeFilterFlag)
            }
            is OpenEvent -> {
                navigationController.showMatchDetails(event.eventId)
            }
            is ExpandLeagueEvent -> {
                if (earlyPayoutViewModel.displayMode == 1) {
                    filterViewModel.addSelection(event.leagueId, earlyPayoutViewModel.sportId)
                } else {
                    // Outside mode 1, the league id goes through toggle on otherIds, and the whole
                    // set is reloaded with false as the last argument.
                    val ids = filterViewModel.otherIds
                    ids.toggle(event.leagueId)
                    filterViewModel.reloadWithKeys(earlyPayoutViewModel.sportId, ids, false)
                }
            }
            is ExpandAllEvent -> {
                if (earlyPayoutViewModel.displayMode == 2) {
                    filterViewModel.toggleSecondFilter(earlyPayoutViewModel.sportId)
                } else {
                    filterViewModel.toggleFirstFilter(earlyPayoutViewModel.sportId)
                }
            }
            is CollapseEvent -> {
                if (earlyPayoutViewModel.displayMode == 2) {
                    filterViewModel.toggleFourthFilter(earlyPayoutViewModel.sportId)
                } else {
                    filterViewModel.toggleThirdFilter(earlyPayoutViewModel.sportId)
                }
            }
            is OpenLeagueEvent -> {
                navigationController.showLeague(event.leagueId, event.regionId, earlyPayoutViewModel.sportId, true)
            }
            is OpenRegionEvent -> {
                navigationController.showRegion(event.regionId, earlyPayoutViewModel.sportId, event.isOutright)
            }
            is HeaderClickEvent -> {
            }
            is LeagueOutrightSelectedEvent -> {
                navigationController.showLeague(event.leagueId, event.regionId, earlyPayoutViewModel.sportId, false)
            }
            is ExpandedStateEvent -> {
                // Expanded regions are recorded in the set that each mode reloads from: pendingIds
                // in mode 1, otherIds otherwise.
                if (earlyPayoutViewModel.displayMode == 1) {
                    filterViewModel.pendingIds.add(event.regionId)
                } else {
                    filterViewModel.otherIds.add(event.regionId)
                }
            }
            is SelectionToggleEvent -> {
                payoutViewModel.addSelection(event.selectionId)
            }
            is FavoriteLeagueClickedEvent -> {
                sportViewModel.toggleFavorite(event.favoriteLeague)
            }
            else -> {
            }
        }
    }


}
