/*
 * Shows one league in a dialog fragment with three tabs, each backed by different view models.
 * onCreateView builds the binding from required child views. onViewCreated reads the ids from the
 * arguments, chooses the starting tab, installs the adapters, registers LiveData observers and
 * starts the first loads. selectTab puts the tab's adapter on recyclerViewSport, an EventAdapter
 * for 0, a BraraTroAdapter for 1 or a MatchSelectionAdapter for 2, then calls loadContent, which
 * asks the matching view model for data. filterViewModel.tabIndex is the shared state that decides
 * both the adapter and the load, and adapter callbacks and header clicks all pass through
 * handleEvent.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget
import co.codemind.meridianbet.com.cy.R
import app.viewbinding.EventPlaceholderBinding
import app.ui2.ViewUtils
import app.league.ui.BraraTroAdapter
import app.league.ui.FavoriteLeagueClickedEvent
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenRegionEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.SportAdapter
import app.league.ui.UiEvent
import app.lifecycle.observeLiveData
import app.observers.observe
import ticket.BaseDialogFragment
import app.core.util.ScrollPaginator
import app.core.util.PageScrollListener
import app.events2.EventAdapter
import app.matchdetails.MatchSelectionAdapter
import eventlist.SportEventsAdapter
import app.viewmodel2.EventsViewModel
import app.viewmodel2.SportStateViewModel
import app.viewmodel2.GamesByEventViewModel
import app.viewmodel2.LeagueListViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.TicketViewModel
import java.lang.ref.WeakReference

class LeagueSportFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read everywhere with !!, so each method here must run only
     * while the view exists.
     */
    var binding: EventPlaceholderBinding? = null

    /**
     * These are scoped to this fragment, so their state, tabIndex included, is kept across view
     * recreation. sportViewModel is scoped to the activity and shared with it.
     */
    val filterViewModel: SportStateViewModel by viewModels()
    val outrightViewModel: EventsViewModel by viewModels()
    val eventsViewModel: LiveEventsViewModel by viewModels()
    val sportViewModel: TicketViewModel by activityViewModels()
    val positionsViewModel: LeagueListViewModel by viewModels()
    val gamesViewModel: GamesByEventViewModel by viewModels()

    /**
     * The ids stay -1 until onViewCreated reads the arguments. If the arguments exist but a key is
     * missing, Bundle.getLong returns 0.
     */
    var leagueId: Long = -1
    var regionId: Long = -1
    var sportId: Long = -1
    var outright: Boolean = false
    /**
     * Held weakly, so onViewCreated rebuilds the SportAdapter whenever the reference has been
     * cleared.
     */
    var cachedAdapter: WeakReference<SportAdapter>? = null

    var pendingPosition = -1
    val searchQuery = ""

    var initialLoad = true

    /**
     * A single instance, so the events and positions setups can remove exactly the listener that
     * setupMarketsAdapter added.
     */
    val scrollListener = PageScrollListener({ }, 2)

    /**
     * Assigned only by setupMarketsAdapter. loadContent on tab 0 reads it, so that setup must have
     * run first.
     */
    lateinit var itemDecoration: ScrollPaginator

    fun loadContent() {
        // Any tabIndex other than 0, 1 or 2 loads nothing.
        when (filterViewModel.tabIndex) {
            0 -> {
                // The paginator's cached item is cleared before the markets reload, which passes
                // true as its fourth argument.
                itemDecoration.cachedItem = null
                outrightViewModel.loadOutright(sportId, regionId, leagueId, true)
            }

            1 -> {
                eventsViewModel.loadLeagueEvents(leagueId, regionId)
            }

            2 -> {
                outrightViewModel.loadOutright(sportId, regionId, leagueId)
                // postValue delivers the request on the main thread later, so the games load does
                // not run inside this call.
                gamesViewModel.gamesLiveData.postValue(
                    GetGamesByOutrightValue(
                        sportId,
                        regionId,
                        leagueId
                    )
                )
            }
        }
    }

    fun setupEventsAdapter() {
        // Leaving the markets tab removes its scroll listener and paginator. The catch also
        // swallows the exception thrown when itemDecoration is not yet initialised.
        binding!!.recyclerViewSport.let { recycler ->
            try {
                recycler.removeOnScrollListener(scrollListener)
                recycler.removeItemDecoration(itemDecoration)
            } catch (e: Exception) {
            }
            // A new adapter is installed only when the current one is not a BraraTroAdapter, so
            // selecting the same tab again keeps the list it already shows.
            if (recycler.adapter == null ||
                recycler.adapter !is BraraTroAdapter
            ) {
                recycler.adapter = BraraTroAdapter({
                    handleEvent(it)
                })
                recycler.itemAnimator = null
            }
        }
    }

    fun setupMarketsAdapter() {
        binding!!.recyclerViewSport.let { recycler ->
            recycler.itemAnimator = null

            if (recycler.adapter == null ||
                recycler.adapter !is EventAdapter
            ) {
                // The second argument passed to EventAdapter is null.
                recycler.adapter = EventAdapter({
                    handleEvent(it)
                }, null)
            }

            // Each call makes a new ScrollPaginator and replaces the reference that the other
            // setups remove.
            itemDecoration = ScrollPaginator(recycler, { }, { }, null)
            recycler.addOnScrollListener(scrollListener)
        }
    }

    fun setupPositionsAdapter() {
        binding!!.recyclerViewSport.let { recycler ->
            try {
                recycler.removeOnScrollListener(scrollListener)
                recycler.removeItemDecoration(itemDecoration)
            } catch (e: Exception) {
            }
            if (recycler.adapter == null ||
                recycler.adapter !is MatchSelectionAdapter
            ) {
                // requireContext throws if the fragment is not attached, so this must run only
                // while the fragment is attached.
                recycler.adapter = MatchSelectionAdapter(
                    ThemeUtil.isNM(requireContext()),
                    false,
                    {
                        handleEvent(it)
                    }
                )
                recycler.itemAnimator = null
            }


        }
    }

    fun selectTab(position: Int) {
        // The events strip is only shown on the first tab
        ViewUtils.setVisible(
            binding!!.recyclerViewEvents,
            position == 0
        )
        // tabIndex is stored before the when and loadContent, because both read it rather than
        // position.
        filterViewModel.tabIndex = position
        // Only the events tab hides the main list when it has no items
        if (position != 1) {
            ViewUtils.setVisible(binding!!.recyclerViewSport, true)
        }
        when (filterViewModel.tabIndex) {
            0 -> {
                setupMarketsAdapter()
            }

            1 -> {
                setupEventsAdapter()
            }

            2 -> {
                setupPositionsAdapter()
            }
        }
        loadContent()
    }

    fun handleEvent(event: Any?) {
        // Events that match no branch are ignored.
        when (event) {
            is SelectionToggleEvent -> {
                sportViewModel.selectionToggle(event.selectionId)
            }

            is HeaderGameChangeEvent -> {
                // A null index selects the first event, 0.
                eventsViewModel.selectEvent(event.sportId, event.index ?: 0)
            }

            is OpenEvent -> {
                navigationController.showMatchDetails(event.eventId)
            }

            is OpenRegionEvent -> {
                // The current sportId goes with the region id, and false is passed as the third
                // argument.
                navigationController.showRegion(event.regionId, sportId, false)
            }

            is SelectionToggleEvent -> {
                sportViewModel.selectionToggle(event.selectionId)
            }

            is FavoriteLeagueClickedEvent -> {
                outrightViewModel.toggleFavorite(event.favoriteLeague)
            }
        }
    }

    /**
     * On the events tab the list is hidden when items is null or empty. Only a BraraTroAdapter receives the items
     * here; other adapters get their data from their own observers.
     */
    fun submitItems(items: List<Any>?) {
        val visible = items.isNullOrEmpty().not()
        // For example, an empty list on tab 1 gives false || false, so the list is hidden; the
        // same empty list on tab 0 keeps it visible.
        ViewUtils.setVisible(binding!!.recyclerViewSport, visible || filterViewModel.tabIndex != 1)

        // Only a BraraTroAdapter receives the items; any other adapter on recyclerViewSport
        // ignores them.
        when (val adapter = binding!!.recyclerViewSport.adapter) {
            is BraraTroAdapter -> adapter.submitList(items)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_league_sport, container, false)
        // id is reassigned before each lookup, so the exception message names the view that was
        // actually missing.
        var id = R.id.image_view_back_to_region
        val imageViewBackToRegion = ViewBindings.findChildViewById<ImageView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.recycler_view_events
        val recyclerViewEvents = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.recycler_view_positions
        val recyclerViewPositions = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.recycler_view_sport
        val recyclerViewSport = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.separator
        val separator = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.text_view_league_name
        val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.view_league_name_background
        val viewLeagueNameBackground = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        id = R.id.widget_tab_filter
        val widgetTabFilter = ViewBindings.findChildViewById<TabFilterWidget>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if
        // it is not.
        val layout = view as ConstraintLayout
        val eventPlaceholderBinding = EventPlaceholderBinding(
            layout,
            imageViewBackToRegion,
            recyclerViewEvents,
            recyclerViewPositions,
            recyclerViewSport,
            separator,
            textViewLeagueName,
            viewLeagueNameBackground,
            widgetTabFilter
        )

        this.binding = eventPlaceholderBinding
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments is null, the ids keep their -1 defaults and outright stays false.
        arguments?.apply {
            leagueId = getLong("LEAGUE_ID")
            regionId = getLong("REGION_ID")
            sportId = getLong("SPORT_ID")
            outright = getBoolean("IS_OUTRIGHT")
        }

        // Only a tabIndex of 0 is overridden, so an outright league starts on tab 2. A non-zero
        // tab kept by the view model survives recreation.
        if (filterViewModel.tabIndex == 0) {
            filterViewModel.tabIndex = if (outright) 2 else 0
        }

        // Set before the SportAdapter and the SportEventsAdapter are built, because both take
        // filterViewModel.sportId.
        filterViewModel.sportId = sportId

        binding!!.widgetTabFilter.setUp(filterViewModel.tabIndex) { selectTab(it) }

        binding!!.recyclerViewPositions.itemAnimator = null

        // An adapter whose weak reference is still alive is reused rather than rebuilt.
        if (cachedAdapter?.get() == null) {
            cachedAdapter = WeakReference(
                SportAdapter(
                    filterViewModel.sportId,
                    false,
                    false,
                    {
                        handleEvent(it)
                    }
                )
            )
        }

        binding!!.recyclerViewPositions.adapter = cachedAdapter?.get()

        // Called unconditionally so itemDecoration is initialised before any tab setup or
        // loadContent reads it.
        setupMarketsAdapter()
        when (filterViewModel.tabIndex) {
            0 -> {
                setupMarketsAdapter()
            }

            1 -> {
                setupEventsAdapter()
            }

            2 -> {
                setupPositionsAdapter()
            }
        }

        // selectTab runs the adapter setup for this tab again, then calls loadContent.
        selectTab(filterViewModel.tabIndex)

        // The events strip gets a new adapter only when none is installed or the installed one was
        // built for a different sport. Its listener reloads the current tab.
        if (binding!!.recyclerViewEvents.adapter !is SportEventsAdapter ||
            (binding!!.recyclerViewEvents.adapter as SportEventsAdapter).sportId != filterViewModel.sportId
        ) {
            binding!!.recyclerViewEvents.adapter = SportEventsAdapter(filterViewModel.sportId)
            binding!!.recyclerViewEvents.itemAnimator = null

            (binding!!.recyclerViewEvents.adapter as? SportEventsAdapter)?.eventListener = {
                loadContent()
            }
        }

        // Only the events list flows through submitItems. The observers below just redraw
        // whichever adapter is currently on recyclerViewSport, so ticket, selection and favourite
        // changes are shown again.
        observeLiveData(this, eventsViewModel.eventsLiveData, {
            submitItems(it)
        })
        observeLiveData(this, sportViewModel.ticketsLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, sportViewModel.selectionLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, sportViewModel.outcomeLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, sportViewModel.passwordLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        }, { })
        observeLiveData(this, eventsViewModel.favouriteEventsLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, eventsViewModel.resultEventsLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, gamesViewModel.gamesResultLiveData, {
            binding!!.recyclerViewSport.adapter?.notifyDataSetChanged()
        })
        observeLiveData(this, outrightViewModel.loadingLiveData, { }, { })
        observeLiveData(this, filterViewModel.resetLiveData, {
            loadContent()
        })
        // Outright data reaches the list only while the markets EventAdapter is installed; on
        // other tabs it is dropped.
        observe(outrightViewModel.outrightLiveData, {
            (binding!!.recyclerViewSport.adapter as? EventAdapter)?.submitList(it)
        }, { })
        observeLiveData(this, outrightViewModel.leagueLiveData, { }, { })
        // League positions go to the SportAdapter on recyclerViewPositions while the weak
        // reference still holds it.
        observe(positionsViewModel.leaguesData, {
            cachedAdapter?.get()?.submitList(it)
        })

        filterViewModel.refreshLiveData.postValue(Unit)
        sportViewModel.reloadTicket()
        // This runs whatever the tab, so on tab 0 it repeats the load that selectTab has just
        // started.
        outrightViewModel.loadOutright(sportId, regionId, leagueId, true)
        outrightViewModel.leagueValueLiveData.postValue(
            GetLeagueValue(
                leagueId,
                regionId,
                sportId
            )
        )
        sportViewModel.stakeLiveData.postValue(Unit)

        // The back arrow goes through handleEvent to open the region with the current sportId.
        binding!!.imageViewBackToRegion.setOnClickListener {
            handleEvent(OpenRegionEvent(regionId, false))
        }
        // The league name click sends leagueId as an OpenEvent, which handleEvent passes to
        // showMatchDetails.
        binding!!.textViewLeagueName.setOnClickListener {
            handleEvent(
                OpenEvent(
                    leagueId
                )
            )
        }
    }
}
