/*
 * Shows one sport's betting content in three tabs (0 matches, 1 competitions, 2 outrights), with a
 * sport strip and a positions list, by driving several fragment-scoped view models and an
 * activity-scoped ticket view model. Control runs from onCreateView (binding built by hand)
 * through onViewCreated (arguments, observers, adapters, tab filter) to onStart, which calls
 * selectSport for a first or stale load and refreshContent otherwise. Tab changes go through
 * selectTab, which rebuilds the events list in setupRecyclerViews before refreshContent asks for
 * that tab's data. Results return through LiveData observers that submit rows to whichever adapter
 * is installed, and adapter taps come back as UiEvents to handleEvent. The stop timestamp in
 * SportsStopTime ties onStop, onStart, updateSportBetRange and onDestroy together.
 */
package app.viewmodel

import ticket.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.events2.EventAdapter
import app.collections.toggle
import app.league.ui.CollapseEvent
import app.league.ui.ExpandLeagueEvent
import app.league.ui.ExpandRegionEvent
import app.league.ui.FavoriteLeagueClickedEvent
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.InitThreeLevelEvent
import app.league.ui.LeagueOutrightSelectedEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenLeagueEvent
import app.league.ui.OpenRegionEvent
import app.league.ui.RefreshEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.SportAdapter
import app.league.ui.UiEvent
import app.livedata.observeDataTroughLiveData
import app.core.util.ScrollPaginator
import app.core.util.PageScrollListener
import app.time.TimeProvider
import app.ui2.PlaceholderFactory
import app.ui2.ViewUtils
import app.viewbinding.DialogBankAccountBinding2
import app.viewmodel2.BettingViewModel
import app.viewmodel2.EventsViewModel
import app.viewmodel2.SportStateViewModel
import app.viewmodel2.LeftMenuEventBus
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.ResultViewModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import co.codemind.meridianbet.com.cy.R
import app.time.SportsStopTime
import app.braratro.EventAdapter as EventsAdapter
import eventlist.SportEventsAdapter
import java.lang.ref.WeakReference

class SportFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so every other method assumes the view has been created.
     */
    private lateinit var binding: DialogBankAccountBinding2
    /**
     * Adapters are kept through weak references and reused while they are still reachable;
     * setupRecyclerViews builds a new one once a reference is cleared.
     */
    private var eventsAdapterRef: WeakReference<EventsAdapter>? = null
    private var sportAdapterRef: WeakReference<SportAdapter>? = null
    private var eventAdapterRef: WeakReference<EventAdapter>? = null

    /**
     * Taken from the IS_NEXT_DATA argument; once true it stays true, because onViewCreated reads
     * the argument only while this is false.
     */
    private var isNextData = false
    /**
     * Set when the view model already held a sport id as the view was created, so the SPORT_ID
     * argument was ignored and onStart keeps the existing time filter.
     */
    private var hasPresetSportId = false
    private var isOutrightDefault = false

    /**
     * Built in setupRecyclerViews for the matches tab only, so refreshContent's matches branch
     * needs that setup to have run first.
     */
    private lateinit var scrollTo: ScrollPaginator

    val sportViewModel: SportStateViewModel by viewModels()

    val standardEventViewModel: LiveEventsViewModel by viewModels()

    private val eventsViewModel: EventsViewModel by viewModels()

    private val eventListViewModel: ResultViewModel by viewModels()

    val bettingViewModel: PaymentViewModel by viewModels()

    private val liveEventsViewModel: BettingViewModel by viewModels()

    private val myFavoritesViewModel: LeftMenuEventBus by viewModels()

    /**
     * Activity-scoped, so the ticket selections made here are the same ticket state other screens
     * of the activity see.
     */
    private val ticketViewModel: TicketViewModel by activityViewModels()

    /**
     * Each time the listener fires, it asks the view model for the next page; a null argument
     * becomes page request 0.
     */
    private val listener = PageScrollListener({ event ->
        sportViewModel.getNextData(event?.toInt() ?: 0)
    }, 2)

    /**
     * Starts a load for the current tab; the data arrives later through the observers registered
     * in onViewCreated.
     */
    fun refreshContent(forceRefresh: Boolean) {
        when (sportViewModel.tabType) {
            // Matches
            0 -> {
                // Clears the paginator's remembered id so the reload is not tied to the previous
                // list.
                scrollTo.lastSelectedId = null
                sportViewModel.pendingRefresh = false
                val sportId = sportViewModel.sportId
                val filter = sportViewModel.fromFilter
                val date = sportViewModel.timeFilter
                standardEventViewModel.leagueIdLiveData.postValue(GetStandardEventValue(sportId, filter, date))
                // First-load mode is on for a first start or a forced refresh: onStart on an
                // initialized model passes false, so it is off, while selectSport passes true, so
                // it is on.
                sportViewModel.setFirstLoad(!sportViewModel.initialized || forceRefresh)
            }
            // Competitions
            1 -> {
                val sportId = sportViewModel.sportId
                val addRegions = sportViewModel.setUp
                // The region keys gathered through InitThreeLevelEvent are sent along, so the
                // competitions list is rebuilt with them.
                val keys = bettingViewModel.pendingIds
                bettingViewModel.reloadList(sportId, keys, addRegions)
            }
            // Outrights
            2 -> {
                // Emptied first so the old outright rows do not stay on screen while refreshSport
                // loads.
                if (binding.recyclerViewEvents.adapter is EventAdapter) {
                    (binding.recyclerViewEvents.adapter as EventAdapter).submitList(emptyList())
                }
                sportViewModel.refreshSport(sportViewModel.sportId)
            }
        }
    }

    /**
     * Installs the adapter for the current tab on the shared events RecyclerView; only the matches
     * tab gets paging.
     */
    fun setupRecyclerViews() {
        when (sportViewModel.tabType) {
            // Matches
            0 -> {
                binding.recyclerViewEvents.apply {
                    itemAnimator = null
                    // The cached adapter is reused unless it was collected or the list currently
                    // shows another adapter type.
                    if (eventsAdapterRef?.get() == null || this.adapter !is EventsAdapter) {
                        eventsAdapterRef = WeakReference(EventsAdapter({ event ->
                            handleEvent(event)
                        }, false))
                    }
                    itemAnimator = null
                    adapter = eventsAdapterRef?.get()
                    val onRegionMoving = { }
                    // A new paginator is built on every matches setup, replacing the previous one.
                    scrollTo = ScrollPaginator(
                        this,
                        onRegionMoving,
                        { },
                        null,
                        18
                    )
                    // Paging is attached only here; the other two tabs detach it, so switching
                    // back to matches adds the listener again.
                    addOnScrollListener(listener)
                }
            }
            // Competitions
            1 -> {
                binding.recyclerViewEvents.apply {
                    // If no matches setup has run yet, reading scrollTo throws because it is still
                    // uninitialised, and the empty catch lets the tab switch continue.
                    try {
                        removeOnScrollListener(listener)
                        removeItemDecoration(scrollTo)
                    } catch (e: Exception) {
                    }
                    if (eventAdapterRef?.get() == null) {
                        eventAdapterRef = WeakReference(EventAdapter({ event ->
                            handleEvent(event)
                        }, null))
                    }
                    adapter = eventAdapterRef?.get()
                    itemAnimator = null
                }
            }
            // Outrights
            2 -> {
                binding.recyclerViewEvents.apply {
                    try {
                        removeOnScrollListener(listener)
                        removeItemDecoration(scrollTo)
                    } catch (e: Exception) {
                    }
                    // Going from competitions to outrights keeps the EventAdapter already
                    // installed; a new one is made only when another adapter type is present, and
                    // it is not kept in eventAdapterRef.
                    if (adapter == null || adapter !is EventAdapter) {
                        adapter = EventAdapter({ event ->
                            handleEvent(event)
                        }, null)
                    }
                    itemAnimator = null
                }
            }
        }
    }

    /**
     * Switches the whole screen to another sport; the order matters because refreshContent reads
     * sportId and the reload flags set just above it.
     */
    fun selectSport(sportId: Long) {
        sportViewModel.sportId = sportId
        // Twelve placeholder rows take the place of the matches list until the real page arrives
        // through scrollLiveData.
        eventsAdapterRef?.get()?.submitList(PlaceholderFactory.createPlaceholders(12, 2))
        sportViewModel.updateSport(sportId, false)
        eventsViewModel.loadPositions(sportId)
        sportViewModel.setUp = true
        sportViewModel.needsReload = true
        // The delay here is 8000 ms, while a quick return in onStart uses 700 ms through
        // updateSportBetRange.
        liveEventsViewModel.refreshRangeDelayed(sportId, 8000L, true)
        refreshContent(true)
        // Pairs with onStop, which sets this state back to false for the same sport.
        liveEventsViewModel.setItemState(sportViewModel.sportId, true)
    }

    /**
     * Choosing the current tab again does nothing, so its data is not reloaded.
     */
    fun selectTab(tabType: Int, force: Boolean) {
        if (sportViewModel.tabType == tabType) return
        // Region keys from the old tab are dropped so the competitions reload does not carry them
        // over.
        bettingViewModel.pendingIds.clear()
        sportViewModel.setUp = true
        sportViewModel.needsReload = true
        sportViewModel.tabType = tabType
        setupRecyclerViews()
        // The time filter and the positions list belong to the matches tab alone.
        ViewUtils.setVisible(binding.sportTimeFilter, tabType == 0)
        if (::scrollTo.isInitialized) {
            scrollTo.lastSelectedId = null
        }
        // The tab bar passes true to load at once; the outright-only argument in onViewCreated
        // passes false and leaves the load to onStart.
        if (force) {
            refreshContent(true)
        }

        updateTabIcons(tabType)
        ViewUtils.setVisible(binding.recyclerViewPositions, tabType == 0)
    }

    /**
     * Routes the adapters' tap events; the same event can act differently by tab, and
     * ExpandLeagueEvent or unlisted events are ignored.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is HeaderGameChangeEvent -> {
                // A null index selects the first header game.
                standardEventViewModel.selectEvent(event.sportId, event.index ?: 0)
            }
            is OpenEvent -> {
                navigationController.showMatchDetails(event.eventId)
            }
            is ExpandRegionEvent -> {
                // In competitions the region is added to the selection; elsewhere the otherIds
                // set, after toggle(regionId), is sent to reloadWithKeys.
                if (sportViewModel.tabType == 1) {
                    bettingViewModel.addSelection(event.regionId, sportViewModel.sportId)
                } else {
                    val regionId = event.regionId
                    val sportId = sportViewModel.sportId
                    val collapsedIds = bettingViewModel.otherIds
                    collapsedIds.toggle(regionId)
                    bettingViewModel.reloadWithKeys(sportId, collapsedIds, false)
                }
            }
            is RefreshEvent -> {
                // Outrights use the second and fourth filter toggles; the matches and competitions
                // tabs use the first and third.
                if (sportViewModel.tabType == 2) {
                    bettingViewModel.toggleSecondFilter(sportViewModel.sportId)
                } else {
                    bettingViewModel.toggleFirstFilter(sportViewModel.sportId)
                }
            }
            is CollapseEvent -> {
                if (sportViewModel.tabType == 2) {
                    bettingViewModel.toggleFourthFilter(sportViewModel.sportId)
                } else {
                    bettingViewModel.toggleThirdFilter(sportViewModel.sportId)
                }
            }
            is LeagueOutrightSelectedEvent -> {
                // Opens the league in its outright form; OpenLeagueEvent below makes the same call
                // with false.
                navigationController.showLeague(event.leagueId, event.regionId, sportViewModel.sportId, true)
            }
            is OpenRegionEvent -> {
                navigationController.showRegion(event.regionId, sportViewModel.sportId, event.isOutright)
            }
            is ExpandLeagueEvent -> {
            }
            is OpenLeagueEvent -> {
                navigationController.showLeague(event.leagueId, event.regionId, sportViewModel.sportId, false)
            }
            is InitThreeLevelEvent -> {
                // Collects region keys as rows are set up: competitions regions go to pendingIds
                // for reloadList, others to otherIds for reloadWithKeys.
                if (sportViewModel.tabType == 1) {
                    bettingViewModel.pendingIds.add(event.regionId)
                } else {
                    bettingViewModel.otherIds.add(event.regionId)
                }
            }
            is SelectionToggleEvent -> {
                // The tapped selection goes on the ticket, or off it when it is there already (as the other lists' taps do).
                ticketViewModel.selectionToggle(event.selectionId)
            }
            is FavoriteLeagueClickedEvent -> {
                myFavoritesViewModel.toggleFavorite(event.favoriteLeague)
            }
            else -> {
            }
        }
    }

    /**
     * Exactly one underline shows for tabs 0 to 2, so for example tab 1 shows only the second; any
     * other value hides all three.
     */
    fun updateTabIcons(tabType: Int) {
        ViewUtils.setShown(binding.imageViewYellowLine1, tabType == 0)
        ViewUtils.setShown(binding.imageViewYellowLine2, tabType == 1)
        ViewUtils.setShown(binding.imageViewYellowLine3, tabType == 2)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each view is looked up in turn, and missingId is set before each lookup, so the first
        // absent view is the one named in the exception.
        val view = inflater.inflate(R.layout.fragment_sport2, container, false)
        var missingId = R.id.group_header
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.group_header) != null) {
            missingId = R.id.image_view_yellow_line_1
            val imageViewYellowLine1 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_1)
            if (imageViewYellowLine1 != null) {
                missingId = R.id.image_view_yellow_line_2
                val imageViewYellowLine2 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_2)
                if (imageViewYellowLine2 != null) {
                    missingId = R.id.image_view_yellow_line_3
                    val imageViewYellowLine3 = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_yellow_line_3)
                    if (imageViewYellowLine3 != null) {
                        missingId = R.id.recycler_view_events
                        val recyclerViewEvents = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_events)
                        if (recyclerViewEvents != null) {
                            missingId = R.id.recycler_view_positions
                            val recyclerViewPositions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_positions)
                            if (recyclerViewPositions != null) {
                                missingId = R.id.recycler_view_sport
                                val recyclerViewSport = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_sport)
                                if (recyclerViewSport != null) {
                                    missingId = R.id.sport_tab_filter
                                    val sportTabFilter = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.sport_tab_filter)
                                    if (sportTabFilter != null) {
                                        missingId = R.id.sport_time_filter
                                        val sportTimeFilter = ViewBindings.findChildViewById<SportTimeFilter>(view, R.id.sport_time_filter)
                                        if (sportTimeFilter != null) {
                                            missingId = R.id.top_view
                                            val topView = ViewBindings.findChildViewById<View>(view, R.id.top_view)
                                            if (topView != null) {
                                                missingId = R.id.view_separator_2
                                                val viewSeparator2 = ViewBindings.findChildViewById<View>(view, R.id.view_separator_2)
                                                if (viewSeparator2 != null) {
                                                    missingId = R.id.view_separator_3
                                                    val viewSeparator3 = ViewBindings.findChildViewById<View>(view, R.id.view_separator_3)
                                                    if (viewSeparator3 != null) {
                                                        missingId = R.id.view_separator_4
                                                        val viewSeparator4 = ViewBindings.findChildViewById<View>(view, R.id.view_separator_4)
                                                        if (viewSeparator4 != null) {
                                                            // The layout root must be a ConstraintLayout, or
                                                            // this cast throws.
                                                            val root = view as ConstraintLayout
                                                            binding = DialogBankAccountBinding2(
                                                                root,
                                                                imageViewYellowLine1,
                                                                imageViewYellowLine2,
                                                                imageViewYellowLine3,
                                                                recyclerViewEvents,
                                                                recyclerViewPositions,
                                                                recyclerViewSport,
                                                                sportTabFilter,
                                                                sportTimeFilter,
                                                                topView,
                                                                viewSeparator2,
                                                                viewSeparator3,
                                                                viewSeparator4
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a layout without
        // recycler_view_positions fails with that resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Data left for more than five minutes is loaded again from scratch
        if (SportsStopTime.value != -1L && TimeProvider.currentTime() - SportsStopTime.value > 300000L) {
            sportViewModel.initialized = false
            SportsStopTime.value = -1L
        }

        // Next-data screens opened without a preset sport always start with the ALL time filter.
        if (isNextData && !hasPresetSportId) {
            sportViewModel.timeFilter = "ALL"
        }
        ViewUtils.setVisible(binding.sportTabFilter, !isNextData)

        sportViewModel.pendingRefresh = false
        sportViewModel.prepareLoad()
        sportViewModel.headerLiveData.postValue(Unit)

        if (!sportViewModel.initialized) {
            // A sport id of -1 means none was chosen, so 58 is used instead.
            selectSport(if (sportViewModel.sportId == -1L) 58L else sportViewModel.sportId)
        } else {
            refreshContent(false)
        }
        // Set after the load starts, so later starts take the refreshContent(false) path unless
        // the stale check above clears it.
        sportViewModel.initialized = true
        eventsViewModel.resetLiveData.postValue(Unit)
        eventListViewModel.inputLiveData.postValue(Unit)
        updateSportBetRange()
    }

    override fun onStop() {
        super.onStop()
        // Called through BettingViewModel on this fragment's live-events view model.
        BettingViewModel.refreshWithDelay(liveEventsViewModel)
        // The stamp is written right away, so the next onStart reads the time of this stop.
        SportsStopTime.value = TimeProvider.currentTime()
        liveEventsViewModel.setItemState(sportViewModel.sportId, false)
    }

    /**
     * Picks the delay before the bet-range refresh: 700 ms only when a stop stamp exists and it is
     * at most 300000 ms old, and 8000 ms otherwise. For example, a stop 120000 ms ago gives 700
     * ms, and a first start with stamp -1 gives 8000 ms.
     */
    private fun updateSportBetRange() {
        if (sportViewModel.sportId != -1L) {
            val delay = if ((SportsStopTime.value == -1L || TimeProvider.currentTime() - SportsStopTime.value <= 300000L) && SportsStopTime.value > 0L) {
                700L
            } else {
                8000L
            }
            liveEventsViewModel.refreshRangeDelayed(sportViewModel.sportId, delay, true)
        }
    }

    /**
     * Runs before onStart, so the arguments and tab chosen here shape the first load that onStart
     * starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!sportViewModel.initialized) {
            standardEventViewModel.refresh()
        }
        arguments?.let { bundle ->
            if (!isNextData) {
                isNextData = bundle.getBoolean("IS_NEXT_DATA")
            }
            // A sport id the view model already holds wins over the SPORT_ID argument;
            // Bundle.getLong returns 0 when that key is absent.
            if (sportViewModel.sportId != -1L) {
                hasPresetSportId = true
            } else {
                sportViewModel.sportId = bundle.getLong("SPORT_ID")
                if (bundle.getBoolean("ONLY_OUTRIGHT_STANDARD", false)) {
                    // Outright-only screens open on tab 2 without loading, and the tab bar is
                    // moved to match.
                    selectTab(2, false)
                    binding.sportTabFilter.setPosition(sportViewModel.tabType, false)
                }
                isOutrightDefault = bundle.getBoolean("IS_OUTRIGHT_DEFAULT")
            }
        }
        with(sportViewModel) {
            observeDataTroughLiveData(listLiveData, { android.util.Log.e("FINIS FETCH", "DATE = " + TimeProvider.currentTime()) }, {
            })

            // Any new league event data puts the screen back on matches; if it is already on
            // matches, selectTab returns at once.
            observeDataTroughLiveData(standardEventViewModel.leagueEventsLiveData, { data ->
                selectTab(tabType = 0, force = true)
            })

            observeDataTroughLiveData(scrollLiveData, { data ->
                with(binding) {
                    standardEventViewModel.loadDelayedEvents()
                    eventsAdapterRef?.get()?.let { adapter ->
                        // The first page after the list started over (refreshContent, a new time filter) replaces the rows shown.
                        adapter.submitList((if (scrollTo?.isDataLoadedOnce == true && sportViewModel.page > 0) adapter.currentList else emptyList()) + data)
                        scrollTo?.isDataLoadedOnce = true
                    }
                }
            })

            observeDataTroughLiveData(bettingViewModel.successLive, { rows ->
                // The competitions tab's regions (reloadList, StandardRegionsLambda case 1; the region dialog reads them here too).
                (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(rows)
                // These flags are read by the view model and the paginator on the next load;
                // onDataLoaded tells the paginator the rows are in.
                sportViewModel.needsReload = true
                if (::scrollTo.isInitialized) {
                    scrollTo.lastSubmitList = true
                    scrollTo.onDataLoaded()
                }
            })
        }
        // On the competitions and outrights tabs, the flag chooses the slide direction for the
        // next list change; the matches tab keeps no animator.
        observeDataTroughLiveData(sportViewModel.filterLiveData, { data ->
            when (sportViewModel.tabType) {
                1 -> if (data) {
                    binding.recyclerViewEvents.itemAnimator = SlideRightItemAnim
                } else {
                    binding.recyclerViewEvents.itemAnimator = SlideLeftItemAnim
                }

                2 -> if (data) {
                    binding.recyclerViewEvents.itemAnimator = SlideRightItemAnim
                } else {
                    binding.recyclerViewEvents.itemAnimator = SlideLeftItemAnim
                }
            }
        })

        observeDataTroughLiveData(bettingViewModel.dataLive, { resource ->
            val list = resource
            // Null or empty results are skipped, so the rows already shown stay.
            if (list != null && list.isEmpty().not()) {
                (binding.recyclerViewEvents.adapter as? EventAdapter)?.submitList(list)
            }
        })
        observeDataTroughLiveData(eventListViewModel.resultLiveData, { favoriteEvent ->
            eventsViewModel.updateData(favoriteEvent)
        })
        with(eventsViewModel) {
            observeDataTroughLiveData(eventsLiveData, onError = { }, onDataLoaded = { event ->
                (binding.recyclerViewSport.adapter as? SportAdapter)?.submitList(event)
            })

            observeDataTroughLiveData(scrollLiveData, { event ->
                (binding.recyclerViewPositions.adapter as SportEventsAdapter).apply {
                    submitList(event)
                    eventHeader = header
                    setSelectedPositionName(header?.selectedPosition?.let { it.name + it.selectionsName })
                }
                binding.sportTabFilter.isEnabled = true
            })
        }
        with(binding) {
            val sportTabFilter = binding.sportTabFilter
            val recyclerViewSport = binding.recyclerViewSport
            setupRecyclerViews()

            val sportRegionView = binding.recyclerViewPositions
            // The positions adapter is rebuilt when there is none or it was made for a different
            // sport id.
            if (sportRegionView.adapter == null || (sportRegionView.adapter as? SportEventsAdapter)?.sportId != sportViewModel.sportId) {
                sportRegionView.adapter = SportEventsAdapter(sportViewModel.sportId)
                sportRegionView.itemAnimator = null
                (sportRegionView.adapter as? SportEventsAdapter)?.eventListener = { event ->
                    binding.sportTabFilter.isEnabled = false
                    eventsViewModel.reloadTicket(event)
                }
            }
            ViewUtils.setVisible(binding.sportTimeFilter, sportViewModel.tabType == 0)
            recyclerViewSport.itemAnimator = null


            if (sportAdapterRef?.get() == null) {
                sportAdapterRef = WeakReference(
                    SportAdapter(
                        sportViewModel.sportId, false, false,
                        { selectSport((it as SportUI).id) }
                    )
                )
            }
            recyclerViewSport.adapter = sportAdapterRef?.get()
            // Tab indexes follow this list order and become tabType 0, 1 and 2.
            sportTabFilter.setTabs(
                tabs = listOf(
                    getLocalizedString(be.evvaria.meridianbet.common.R.string.label_matches),
                    getLocalizedString(be.evvaria.meridianbet.common.R.string.competitions_label),
                    getLocalizedString(be.evvaria.meridianbet.common.R.string.label_antepost),
                ),
                isInPlay = true,
                onTabSelected = { data ->
                    selectTab(data.toInt(), true)
                }
            )
            sportTabFilter.setPosition(sportViewModel.tabType, false)
            // A fresh model starts with ALL on next-data screens and with no filters otherwise; an
            // initialized one gets its saved filters back.
            val timeFilter = if (sportViewModel.initialized) {
                sportViewModel.timeFilter
            } else {
                if (isNextData) "ALL" else null
            }
            val fromFilter = if (sportViewModel.initialized) sportViewModel.fromFilter else null
            binding.sportTimeFilter.setFilter(filterHour = timeFilter, filterTime = fromFilter, callBack = { tab ->
                sportViewModel.requestData(tab)
            })
            updateTabIcons(sportViewModel.tabType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed; the stamp goes back to -1, so the next onStart does
        // not treat the gap as a stop.
        sportViewModel.updateSport(sportViewModel.sportId, false)
        standardEventViewModel.loadEvents(sportViewModel.sportId)
        SportsStopTime.value = -1L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's state each time the view is torn down, while the fragment-scoped
        // model itself lives until onDestroy.
        sportViewModel.reset()
    }
}
