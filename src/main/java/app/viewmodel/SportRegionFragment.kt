/*
 * Shows one region of a sport in a dialog fragment with three tabs, and loads each tab's content
 * through several view models. onCreateView builds the view binding by hand. onViewCreated then
 * reads the arguments, picks the starting tab, attaches the adapters and registers observers, and
 * ends with reloadAll. Adapters, observers and child widgets all report back through
 * SportEventCallback instances that carry an integer code. User actions arrive in handleEvent,
 * which changes view-model state and usually calls refreshContent; that method picks what to load
 * from sportViewModel.selectedTab. The binding must exist before any other method runs, because
 * every one of them reads it.
 */
package app.viewmodel

import ticket.BaseDialogFragment as SportBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.util.PageScrollListener
import androidx.viewbinding.ViewBindings
import app.collections.toggle
import app.core.util.invisible
import app.core.util.showIf
import app.core.util.visible
import app.dialogs.BaseActivity
import app.events2.EventAdapter
import app.braratro.EventAdapter as EventsAdapter
import eventlist.SportEventsAdapter
import app.league.ui.BraraTroAdapter
import app.league.ui.BraraTroEvent
import app.league.ui.EventAdapter as LeagueEventAdapter
import app.league.ui.ExpandLeagueEvent
import app.league.ui.ExpandRegionEvent
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.LeagueOutrightSelectedEvent
import app.league.ui.OpenEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.SettingsEvent
import app.league.ui.SportAdapter
import app.league.ui.UiEvent
import app.observers.observe
import app.viewbinding.ItemSelectionNineBinding
import app.viewmodel.SportEventCallback
import app.viewmodel2.EventsViewModel
import app.viewmodel2.SportStateViewModel
import app.viewmodel2.LeagueListViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import co.codemind.meridianbet.com.cy.R
import java.lang.ref.WeakReference

class SportRegionFragment : SportBaseFragment() {

    /**
     * Lateinit and assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemSelectionNineBinding
    val eventsViewModel by viewModels<LiveEventsViewModel>()
    private val timeViewModel by viewModels<EventsViewModel>()
    val marketViewModel by viewModels<PaymentViewModel>()
    val sportViewModel by viewModels<SportStateViewModel>()
    val leagueViewModel by viewModels<LeagueListViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so its ticket and selection state is
     * shared with other fragments of the same activity and outlives this one.
     */
    val positionViewModel by activityViewModels<TicketViewModel>()

    /**
     * The adapters are held weakly, so the garbage collector may clear them; each setup path
     * checks get() for null and builds a new adapter when the reference is empty.
     */
    @JvmField var eventsAdapterRef: WeakReference<SportAdapter>? = null
    @JvmField var leaguesAdapterRef: WeakReference<EventAdapter>? = null
    @JvmField var timeAdapterRef: WeakReference<EventsAdapter>? = null

    /**
     * -1L means "not set"; reloadAll pushes selectedLeagueId to the leagues adapter only when it
     * differs from -1L.
     */
    @JvmField var regionId: Long = -1L
    @JvmField var selectedEventId: Long = -1L
    @JvmField var selectedLeagueId: Long = -1L

    /**
     * Read from the arguments; it moves the starting tab to 2 only while the view model still
     * holds tab 0.
     */
    var outrightDefault = false
    @JvmField var pendingIndex = -1
    /**
     * Passed unchanged as an argument to leagueViewModel.loadEvents on tab 0.
     */
    @JvmField var firstLoad = true
    /**
     * Passed to marketViewModel.refreshItems whenever an outright or settings id is toggled.
     */
    @JvmField var showAll = false

    /**
     * A single shared instance, so setupAdapters can remove it and then re-add it without stacking
     * duplicate listeners on the time list.
     */
    val scrollHelper = PageScrollListener(SportEventCallback(this, 11), 2)

    /**
     * Looks up every required child in a fixed order and nests each check, so only a fully
     * populated layout produces a binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_sport_region, container, false)
        // Remembers the id being looked up so a missing view can be reported by name
        var id = R.id.recycler_view_events_by_league
        val eventsByLeague: RecyclerView? = ViewBindings.findChildViewById(view, id)
        if (eventsByLeague != null) {
            id = R.id.recycler_view_events_by_time
            val eventsByTime: RecyclerView? = ViewBindings.findChildViewById(view, id)
            if (eventsByTime != null) {
                id = R.id.recycler_view_leagues
                val leagues: RecyclerView? = ViewBindings.findChildViewById(view, id)
                if (leagues != null) {
                    id = R.id.recycler_view_positions
                    val positions: RecyclerView? = ViewBindings.findChildViewById(view, id)
                    if (positions != null) {
                        id = R.id.recycler_view_sport
                        val sport: RecyclerView? = ViewBindings.findChildViewById(view, id)
                        if (sport != null) {
                            id = R.id.sport_tab_filter_sport_region
                            val tabFilter: TabFilterWidget? = ViewBindings.findChildViewById(view, id)
                            if (tabFilter != null) {
                                id = R.id.sport_time_filter
                                val timeFilter: SportTimeFilter? = ViewBindings.findChildViewById(view, id)
                                if (timeFilter != null) {
                                    id = R.id.view_leagues
                                    val leaguesView: View? = ViewBindings.findChildViewById(view, id)
                                    if (leaguesView != null) {
                                        id = R.id.view_separator
                                        val separator: View? = ViewBindings.findChildViewById(view, id)
                                        if (separator != null) {
                                            // The cast assumes the layout root is a
                                            // ConstraintLayout; any other root type fails here
                                            // with a ClassCastException.
                                            val layout = view as ConstraintLayout
                                            binding = ItemSelectionNineBinding(
                                                layout, eventsByLeague, eventsByTime, leagues,
                                                positions, sport, tabFilter, timeFilter, leaguesView, separator, 2
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds the view that failed. For
        // example, if recycler_view_leagues is absent, the message names that view's resource name
        // and not a later one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, regionId stays -1L and the view model keeps whatever sportId it
        // already held.
        arguments?.let {
            regionId = it.getLong("REGION_ID")
            sportViewModel.sportId = it.getLong("SPORT_ID")
            outrightDefault = it.getBoolean("IS_OUTRIGHT_DEFAULT")
        }
        sportViewModel.apply {
            // A tab other than 0 already stored in the view model wins. With tab 0 and
            // IS_OUTRIGHT_DEFAULT true, the start tab becomes 2; with tab 1 it stays 1.
            if (selectedTab == 0) selectedTab = if (outrightDefault) 2 else 0
        }

        binding.apply {
            recyclerViewSport.itemAnimator = null
            // The adapter is created only when the weak reference is empty; otherwise the existing
            // SportAdapter is attached again.
            if (eventsAdapterRef?.get() == null) eventsAdapterRef = WeakReference(SportAdapter(sportViewModel.sportId, false, false, SportEventCallback(this@SportRegionFragment, 20)))
            recyclerViewSport.adapter = eventsAdapterRef?.get()

            setupAdapters()

            when (sportViewModel.selectedTab) {
                0 -> setupAdapters()
                1 -> setupEventsAdapter()
                2 -> {
                    setupAdapters()
                }
            }

            recyclerViewLeagues.itemAnimator = null
            // The leagues adapter is created once per RecyclerView, so a selectedLeagueId set on
            // it in reloadAll is kept.
            if (recyclerViewLeagues.adapter == null) {
                recyclerViewLeagues.adapter = LeagueEventAdapter(SportEventCallback(this@SportRegionFragment, 17))
            }

            recyclerViewSport.itemAnimator = null
            if (eventsAdapterRef?.get() == null) eventsAdapterRef = WeakReference(SportAdapter(sportViewModel.sportId, false, false, SportEventCallback(this@SportRegionFragment, 18)))
            recyclerViewSport.adapter = eventsAdapterRef?.get()

            sportTabFilterSportRegion.setUp(sportViewModel.selectedTab, SportEventCallback(this@SportRegionFragment, 19))
            // Restores the earlier time-filter value and applied flag only when keepFilter is set;
            // otherwise the filter starts with null and false.
            val selected = if (sportViewModel.keepFilter) sportViewModel.filterValue else null
            val isAll = if (sportViewModel.keepFilter) sportViewModel.isFilterApplied else false
            sportTimeFilter.setFilter(selected, isAll, SportEventCallback(this@SportRegionFragment, 15))
            // The filter controls are disabled while a filter is applied.
            sportTimeFilter.setFiltersEnabled(!sportViewModel.isFilterApplied)

            // Clears the lists, shows the views for the current tab and triggers refreshContent;
            // reloadAll triggers another refresh at the end of this method.
            onTabChanged(sportViewModel.selectedTab)

            if (sportViewModel.selectedTab != 1) sportTabFilterSportRegion.setTabsEnabled(true)

            // Replaced when there is no adapter yet or when the current adapter was built for a
            // different sport. For example, an adapter for sport 5 is swapped out once sportId
            // becomes 7.
            if (recyclerViewPositions.adapter == null || (recyclerViewPositions.adapter as? SportEventsAdapter)?.sportId != sportViewModel.sportId) {
                recyclerViewPositions.adapter = SportEventsAdapter(sportViewModel.sportId)
                recyclerViewPositions.itemAnimator = null
                (recyclerViewPositions.adapter as? SportEventsAdapter)?.eventListener = SportEventCallback(this@SportRegionFragment, 0)
            }
        }
        // Each observer gets its own callback code. The calls that pass a third argument, whether
        // a callback or an empty lambda, give that handler for a second outcome of the same
        // source.
        observe(positionViewModel.ticketData, SportEventCallback(this, 21))
        observe(positionViewModel.selectionsData, SportEventCallback(this, 4))
        observe(positionViewModel.oddsData, SportEventCallback(this, 5))
        observe(positionViewModel.placeResult, SportEventCallback(this, 6), { })
        observe(timeViewModel.boostResult, SportEventCallback(this, 7), SportEventCallback(this, 8))
        observe(eventsViewModel.leagueEvents, SportEventCallback(this, 9))
        observe(eventsViewModel.leagueHeader, SportEventCallback(this, 10))
        observe(timeViewModel.ticketResult, { }, SportEventCallback(this, 22))
        observe(sportViewModel.sportsData, SportEventCallback(this, 23))
        observe(leagueViewModel.eventsData, SportEventCallback(this, 24))
        observe(sportViewModel.filterData, SportEventCallback(this, 25))
        observe(marketViewModel.headerData, SportEventCallback(this, 26))
        observe(timeViewModel.selectionResult, SportEventCallback(this, 27), SportEventCallback(this, 28))
        observe(leagueViewModel.leaguesData, SportEventCallback(this, 1))
        observe(marketViewModel.statusLive, SportEventCallback(this, 2))
        observe(marketViewModel.resultLive, SportEventCallback(this, 3))

        reloadAll()
    }

    /**
     * Resets the time view and the filter flag, and clears the shared ticket selections. It then
     * requests the region items, posts a filter reset, reapplies the chosen league and reloads the
     * current tab.
     */
    fun reloadAll() {
        marketViewModel.apply {
            // With showByTime false, a tab-0 refresh takes the league branch of refreshContent
            // instead of the time branch.
            showByTime = false
        }
        sportViewModel.apply {
            isFilterApplied = false
        }

        // These calls go to the activity-scoped view model, so selections and the ticket are
        // cleared for every screen that shares it.
        positionViewModel.apply {
            clearSelections.postValue(Unit)
            clearTicket()
        }

        marketViewModel.loadBraraTroItemsRegion(regionId, sportViewModel.sportId)

        sportViewModel.apply {
            resetFilter.postValue(Unit)
        }

        // Runs only after a league has been chosen. With no adapter yet, the as? cast yields null
        // and nothing is assigned.
        if (selectedLeagueId != -1L) {
            if (binding.recyclerViewLeagues.adapter == null ||
                binding.recyclerViewLeagues.adapter is LeagueEventAdapter
            ) {
                (binding.recyclerViewLeagues.adapter as? LeagueEventAdapter)?.selectedLeagueId =
                    selectedLeagueId
            }
        }

        refreshContent(false)
    }

    /**
     * Attaches the by-league and by-time adapters, reusing live instances, so calling it several
     * times in a row attaches the same objects again.
     */
    fun setupAdapters() {
        val eventsRV = binding.recyclerViewEventsByTime
        val leagueRV = binding.recyclerViewEventsByLeague
        leagueRV.itemAnimator = null
        if (leaguesAdapterRef?.get() == null || leaguesAdapterRef?.get() == null)
            leaguesAdapterRef = WeakReference(EventAdapter(SportEventCallback(this, 12), SportEventCallback(this, 13)))
        leagueRV.adapter = leaguesAdapterRef?.get()

        if (timeAdapterRef?.get() == null || timeAdapterRef?.get() == null) {
            timeAdapterRef = WeakReference(EventsAdapter(SportEventCallback(this, 14), false))
        }
        eventsRV.adapter = timeAdapterRef?.get()
        // Removing the listener before adding it keeps exactly one registration of scrollHelper,
        // however many times this runs.
        eventsRV.removeOnScrollListener(scrollHelper)
        eventsRV.addOnScrollListener(scrollHelper)
    }

    /**
     * Writes the given id into sportViewModel.sportId, marks the sport as changed and in need of
     * reload, and then navigates to it.
     */
    fun selectRegion(regionId: Long) {
        sportViewModel.apply {
            sportId = regionId
            selectSport(regionId, false)
            sportChanged = true
            reloadRequired = true
        }
        navigationController.showSport(regionId, false, false)
    }

    /**
     * Switches what is visible for the chosen tab, stores the index in the view model, attaches
     * that tab's adapter and reloads its content.
     */
    fun onTabChanged(index: Int) {
        binding.recyclerViewPositions.visible(index == 0)
        // Emptying both lists first keeps the previous tab's rows from showing until new data
        // arrives.
        leaguesAdapterRef?.get()?.submitList(emptyList())
        timeAdapterRef?.get()?.submitList(emptyList())
        // On leaving tab 0 while the time list is showing, both lists are made invisible rather
        // than gone, so they keep their layout space. In every other case exactly one list is
        // shown, chosen by showByTime.
        if (binding.recyclerViewEventsByTime.visibility == View.VISIBLE && index != 0) {
            binding.recyclerViewEventsByTime.visibility = View.INVISIBLE
            binding.recyclerViewEventsByLeague.invisible(true)
        } else {
            binding.recyclerViewEventsByLeague.showIf(!marketViewModel.showByTime)
            binding.recyclerViewEventsByTime.showIf(marketViewModel.showByTime)
        }
        sportViewModel.selectedTab = index
        // Detaching the adapter here means the early return in setupEventsAdapter never applies on
        // this path, so tab 1 gets a new BraraTroAdapter on every switch. Tabs 0 and 2 reattach
        // the weakly held leagues adapter.
        binding.recyclerViewEventsByLeague.adapter = null

        when (sportViewModel.selectedTab) {
            0 -> setupAdapters()
            1 -> setupEventsAdapter()
            2 -> setupAdapters()
        }
        refreshContent(finishActivity = false)
        // The time filter is visible only on tab 0, matching the positions list.
        binding.sportTimeFilter.visible(index == 0)
    }

    fun setupEventsAdapter() {
        val teamsRecyclerView = binding.recyclerViewEventsByLeague
        // Keeps an already attached BraraTroAdapter so that its rows and state are not rebuilt.
        if (teamsRecyclerView.adapter != null && teamsRecyclerView.adapter is BraraTroAdapter) return
        teamsRecyclerView.adapter =
            BraraTroAdapter(SportEventCallback(this, 16))
        teamsRecyclerView.itemAnimator = null
    }

    /**
     * Routes each UI event to a view-model update. Only expanding a league or a region also
     * reloads the current tab through refreshContent; event types not listed are ignored.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is SelectionToggleEvent -> {
                positionViewModel.selectionToggle(event.selectionId)
            }

            is ExpandLeagueEvent -> {
                // The updated league set is posted to both the events-by-league query and the
                // leagues query, so both reload with the new expansion state.
                leagueViewModel.leagues.toggle(event.leagueId)
                leagueViewModel.regionLiveData.postValue(
                    ListenEventsByLeaguesValue(
                        sportViewModel.sportId,
                        leagueViewModel.leagues
                    )
                )
                leagueViewModel.leagueLiveData.postValue(GetLeaguesValue(leagueViewModel.leagues))
                refreshContent(finishActivity = false)
            }

            is ExpandRegionEvent -> {
                // Only the events query is reposted, and it is built from the league set rather
                // than the region set that was just toggled.
                leagueViewModel.regions.toggle(event.regionId)
                leagueViewModel.regionLiveData.postValue(
                    ListenEventsByLeaguesValue(
                        sportViewModel.sportId,
                        leagueViewModel.leagues
                    )
                )
                refreshContent(finishActivity = false)
            }

            is HeaderGameChangeEvent -> {
                // A missing index falls back to 0.
                eventsViewModel.selectEvent(event.sportId, event.index ?: 0)
            }

            is LeagueOutrightSelectedEvent -> {
                // The outright list is rebuilt from the current region, league and showAll flag
                // after the id is toggled.
                marketViewModel.selectedOutrightIds.toggle(event.id)
                marketViewModel.refreshItems(regionId, selectedLeagueId, showAll)
            }

            is OpenEvent -> {
                // The bottom-navigation selection is reset with -1 only when the host activity is
                // a BaseActivity; otherwise that step is skipped.
                navigationController.showMatchDetails(event.eventId)
                (activity as? BaseActivity)?.selectBottomItem(-1)
            }

            is BraraTroEvent -> {
                timeViewModel.selectBraraTro(event.id)
            }

            is SettingsEvent -> {
                marketViewModel.selectedSettingIds.toggle(event.id)
                marketViewModel.refreshItems(regionId, selectedLeagueId, showAll)
            }

            else -> {}
        }
    }

    /**
     * Picks the loader from the stored tab: tab 0 loads by time or by league depending on
     * showByTime, tab 1 loads the selected league's events, and tab 2 loads outrights for the
     * sport. Any other index loads nothing, and finishActivity is used only by the tab-0 league
     * branch.
     */
    fun refreshContent(finishActivity: Boolean) {
        when (sportViewModel.selectedTab) {
            0 -> {
                if (marketViewModel.showByTime) {
                    // loadingMore is reset before the first page is requested.
                    marketViewModel.loadingMore = false
                    marketViewModel.submitFirst(
                        sportViewModel.sportId,
                        regionId,
                        true
                    )
                } else {
                    // regionId is passed in two argument positions, along with the current
                    // expansion sets and the selected league.
                    leagueViewModel.loadEvents(
                        sportViewModel.sportId,
                        regionId,
                        firstLoad,
                        leagueViewModel.regions,
                        leagueViewModel.leagues,
                        regionId,
                        selectedLeagueId,
                        finishActivity
                    )
                }
            }

            1 -> {
                eventsViewModel.loadLeagueEvents(selectedLeagueId, regionId)
            }

            2 -> {
                sportViewModel.loadOutrights(sportViewModel.sportId)
            }

            else -> {}
        }
    }

    /**
     * Pushes a header's positions into the positions list. A null header submits a null list but
     * leaves the previous eventHeader on the adapter; the selected-position label is the position
     * name joined with its selectionsName.
     */
    fun updatePositions(head: EventHeaderUI?) {
        val rv = binding.recyclerViewPositions
        (rv.adapter as? SportEventsAdapter)?.submitList(head?.positions)
        head?.let {
            (rv.adapter as? SportEventsAdapter)?.eventHeader = it
        }
        (rv.adapter as SportEventsAdapter?)?.setSelectedPositionName(
            head?.selectedPosition?.name + head?.selectedPosition?.selectionsName
        )
    }
}
