/*
 * Runs a live-betting screen made of a sport strip, a positions strip, a time/league filter tab, a
 * placeholder list and the live events list, each fed by fragment-scoped view models.
 * onViewCreated resets the live view model and takes the sport id from arguments unless one is
 * already stored. It then builds or reuses the adapters and either starts live updates for the
 * first time or refreshes after a pause. Last, it observes the view models' LiveData. Choosing a
 * sport or a filter tab empties the list, clears the paginator's last request and asks the events
 * view model to load again. onStop records the stop time and cancels the region repository's
 * update job.
 */
package app.sheets

import be.evvaria.meridianbet.core.modelui.SportUI
import app.dialogs.BaseActivity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.braratro.EventAdapter as EventsAdapter
import eventlist.SportEventsAdapter
import app.viewbinding.FragmentLiveBinding
import app.observers.observe
import app.core.util.ScrollPaginator
import app.league.ui.FavoriteLeagueClickedEvent
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.OpenEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.SportAdapter
import app.league.ui.UiEvent
import app.time.TimeProvider
import app.ui2.PlaceholderFactory
import app.core.util.visible as show
import app.viewmodel2.TicketViewModel
import app.viewmodel2.BettingViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.LiveViewModel
import app.viewmodel2.PaymentViewModel
import viewmodel.LeagueViewModel

import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventHeaderUI

import co.codemind.meridianbet.com.cy.R
import be.evvaria.meridianbet.common.R as CommonR

import java.lang.ref.WeakReference
import java.util.Date

/**
 * Most state lives in the view models, so the fragment's own fields only carry view wiring and a
 * few flags between callbacks.
 */
class LiveEventsFragment : HiltFragment() {
    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentLiveBinding

    /**
     * Built in onViewCreated; selectSport and clearSelection null its lastRequest so the next
     * scroll may request the same sport again.
     */
    private var paginator: ScrollPaginator? = null
    /**
     * Held weakly, so an adapter is reused across view recreation only while something else still
     * references it; otherwise onViewCreated builds a new one.
     */
    private var eventsAdapterRef: WeakReference<EventsAdapter>? = null
    private var sportAdapterRef: WeakReference<SportAdapter>? = null

    /**
     * True when the live view model already held a sport id as the view was created; onStart then
     * only refetches the favorites item for that sport.
     */
    private var hasSavedSport: Boolean = false

    /**
     * Set by clearSelection; once the events list is scrolled so row 0 is fully visible, the
     * cached header's positions are resubmitted and the flag is cleared.
     */
    private var isHidden: Boolean = false

    /**
     * The header currently shown in the positions strip; updateEventHeader replaces it only when
     * it is null or the call is forced.
     */
    private var eventHeader: EventHeaderUI? = null

    /**
     * Fails if the fragment is detached or hosted by an activity other than BaseActivity.
     */
    private val navigationController get() = (activity as BaseActivity).mNavigationController

    //region viewModels
    private val liveViewModel: LiveViewModel by viewModels()

    /** The live filter sheet's opener (ClickActionListener kind 10) reads the screen's navigator and live view model. */
    val navigator get() = navigationController
    /**
     * Exposes the private live view model; JVM callers see it as liveViewModelOf.
     */
    @JvmName("liveViewModelOf") fun getLiveViewModel(): LiveViewModel = liveViewModel
    private val sportsViewModel: LeagueViewModel by viewModels()
    private val eventsViewModel: LiveEventsViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val favoritesViewModel: BettingViewModel by viewModels()
    private val matchViewModel: TicketViewModel by viewModels()

    private var isFavoritesTab: Boolean = true
    /**
     * True only until the first real sport switch, so only that switch shows the progress view and
     * empties the list; later switches keep the old rows until new ones arrive.
     */
    private var shouldResetList: Boolean = true
    private var filterOptions: List<Any> = emptyList()
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_live, container, false)
        binding = FragmentLiveBinding.bind(root)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        liveViewModel.reset()
    }

    override fun onStart() {
        super.onStart()
        if (hasSavedSport) {
            favoritesViewModel.fetchItem(liveViewModel.selectedSportId)
        } else {
            if (liveViewModel.selectedSportId != -1L)
                selectSport(liveViewModel.selectedSportId)
        }
    }

    override fun onStop() {
        super.onStop()

        // onViewCreated compares this time with the current time to decide whether to refresh
        // after returning.
        eventsViewModel.lastStopTime = TimeProvider.currentTime()
        // Clearing the active sport and cancelling the job stops region updates while the screen
        // is not visible.
        favoritesViewModel.regionRepository.run {
            activeSportId = -1L
            updatesJob?.let {
                it.cancel(null)
                updatesJob = null
            }
        }
        // Undoes the true state that selectSport sets for the same sport.
        favoritesViewModel.setItemState(liveViewModel.selectedSportId, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        liveViewModel.reset()

        /**
         * Fetch selected sport id from the bundle.
         */
        arguments?.let {
            // A sport id kept by the view model wins over the arguments; Bundle.getLong returns 0
            // when "SPORT_ID" is missing.
            if (liveViewModel.selectedSportId != -1L) {
                hasSavedSport = true
            } else {
                hasSavedSport = false
                liveViewModel.selectedSportId = it.getLong("SPORT_ID")
            }
        }

        binding.run {
            textNoFavorites.text =
                getLocalizedString(CommonR.string.no_favorites)
            textFavoritesExplanation.text =
                getLocalizedString(CommonR.string.no_favorites_description)
            textAddMatchToFavorites.text =
                getLocalizedString(CommonR.string.add_match_to_favorite)
            textViewTitle.text =
                getLocalizedString(CommonR.string.live_betting_page)

            recyclerViewPositions.run {
                // Recreate the adapter unless it already belongs to the selected sport
                if (adapter == null || (adapter as? SportEventsAdapter)?.sportId != liveViewModel.selectedSportId) {
                    // Both this strip and the events list set itemAnimator to null, so resubmitted
                    // lists are shown without item animations.
                    adapter = SportEventsAdapter(liveViewModel.selectedSportId)
                    itemAnimator = null
                    (adapter as? SportEventsAdapter)?.eventListener = { handleAction(it) }
                }
            }

            recyclerViewSport.run {
                itemAnimator = null
                // Reuses the sport adapter while the weak reference still resolves; taps go to
                // selectSport, which ignores the already selected sport.
                if (sportAdapterRef?.get() == null) {
                    sportAdapterRef = WeakReference(
                        SportAdapter(
                            liveViewModel.selectedSportId,
                            true,
                            true,
                            // The adapter hands over the tapped sport (SportUI).
                            { selectSport((it as SportUI).id) }
                        )
                    )
                }
                adapter = sportAdapterRef?.get()
            }

            tabFilter.run {
                // The tab callback ignores which tab was picked; every pick reloads the selected
                // sport through clearSelection.
                setTabs(
                    listOf(
                        getLocalizedString(CommonR.string.filter_time),
                        getLocalizedString(CommonR.string.filter_league)
                    ),
                    false,
                    { clearSelection(it) }
                )
                // A stored value below 100 picks tab 0, the time filter, and anything else picks
                // tab 1; the default 1 therefore picks tab 0, while 150 would pick tab 1.
                setSelected(
                    if ((eventsViewModel.scopeDispatcher.livePrefs.preferences as SharedPreferences)
                            .getInt("SELECTED_LIVE_FILTER", 1) < 100
                    )
                        0
                    else
                        1
                )
            }

            context?.let { context ->
                if (ThemeUtil.isNM(context)) {
                    viewBackgroundGradient.setBackgroundResource(CommonR.drawable.live_page_header_gradient)
                    recyclerViewSport.setBackgroundColor(requireContext().getColor(CommonR.color.transparent))
                }
            }

            recyclerViewEvents.run {
                itemAnimator = null
                // Also rebuilt when the recycler currently holds an adapter of another type.
                if (eventsAdapterRef?.get() == null || adapter !is EventsAdapter) {
                    eventsAdapterRef = WeakReference(
                        EventsAdapter(
                            { handleAction(it) },
                            false
                        )
                    )
                }
                adapter = eventsAdapterRef?.get()
            }

            recyclerViewPlaceholders.run {
                itemAnimator = null
                if (adapter == null) {
                    // The placeholder adapter gets an empty callback, so taps on placeholder rows
                    // do nothing.
                    adapter = EventsAdapter(
                        { },
                        false
                    )
                }

                (adapter as? EventsAdapter)?.submitList(
                    PlaceholderFactory.createPlaceholders(13, 2)
                )
            }

            recyclerViewEvents.run {
                // More items are requested only once the list is non-empty, and always for the
                // sport selected at that moment, not when the paginator was built.
                paginator = ScrollPaginator(
                    recyclerView = this,
                    shouldLoadMoreItems = { totalItemsCount, _ ->
                        totalItemsCount > 0
                    },
                    onLoadMoreItems = {
                        eventsViewModel.loadLiveEvents(liveViewModel.selectedSportId)
                    },
                    viewModel = null
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int, dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                            val firstVisibleItem =
                                this.findFirstCompletelyVisibleItemPosition()
                            // Restores the positions that clearSelection's reload left hidden,
                            // using the cached header.
                            if (firstVisibleItem == 0 && isHidden) {
                                eventHeader?.let {
                                    (binding.recyclerViewPositions.adapter as? SportEventsAdapter)?.submitList(
                                        it.positions
                                    )
                                }
                                isHidden = false
                            }
                        }
                    }
                })
            }

            // postValue delivers the value on the main thread later, not during this call.
            eventsViewModel.refreshLiveData.postValue(Unit)

            // The flag lives in the view model, so only the first view creation clears the list
            // and starts live updates; later recreations take the refresh branch.
            if (!eventsViewModel.liveUpdatesStarted) {
                eventsAdapterRef?.get()?.submitList(emptyList())
                eventsViewModel.liveUpdatesStarted = true
                eventsViewModel.startLiveUpdates()

                if (liveViewModel.selectedSportId != -1L) {
                    eventsViewModel.startOnce(liveViewModel.selectedSportId)
                } else {
                    // Default sport
                    liveViewModel.selectedSportId = 58L
                    eventsViewModel.startOnce(58L)
                }
            } else {
                // Refresh only when the screen was stopped for at least five seconds
                val sportId = liveViewModel.selectedSportId
                val elapsed = Date().time - eventsViewModel.lastStopTime
                // For example, a stop 8000 ms ago refreshes with elapsed 8000, while one 3000 ms
                // ago refreshes nothing.
                if (elapsed >= 5000L) {
                    eventsViewModel.refreshAfterPause(sportId, elapsed)
                }
            }

            favoritesViewModel.fetchItem(liveViewModel.selectedSportId)
            liveViewModel.refreshTrigger.postValue(Unit)
            // Runs on every view creation, including the first start, which has already loaded the
            // sport through startOnce.
            eventsViewModel.selectSport(liveViewModel.selectedSportId)

            imageViewFilter.setOnClickListener {
                tabFilter.visibility =
                    if (tabFilter.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Any filtered result, even an empty one, hides the progress view and replaces the
            // list.
            observe(eventsViewModel.sportFilterResultLiveData, { events ->
                binding.layoutProgress.visibility = View.GONE
                eventsAdapterRef?.get()?.submitList(events)
            })

            // Headers arrive unforced, so only one matching the selected sport is accepted; an
            // error hides the whole screen on the UI thread.
            observe(
                eventsViewModel.eventHeaderData,
                { header -> updateEventHeader(header, false) },
                onError = { activity?.runOnUiThread { binding.root.visibility = View.GONE } })

            observe(liveViewModel.sports, { sports -> sportAdapterRef?.get()?.submitList(sports) })

            observe(eventsViewModel.filterData, { filterOptions = it })
            observe(sportsViewModel.favoriteLeagueResult, { }, { })
        }
    }

    //region UI
    private fun clearSelection(sportId: Int) {
        // Marks the header positions as needing a restore once the list is scrolled back to the
        // top.
        isHidden = true
        eventsViewModel.startLiveUpdates() // the live refresh of the old rows restarts for the reloaded list
        binding.layoutProgress.show(true)

        // Reloads whatever sport is already selected; the tab index passed in is not used.
        liveViewModel.updateSport(liveViewModel.selectedSportId, true)
        paginator?.lastRequest = null
        eventsAdapterRef?.get()?.submitList(emptyList())

        eventsViewModel.loadLiveEvents(liveViewModel.selectedSportId)
    }

    private fun selectSport(sportId: Long) {
        /**
         * If the sport is already selected then ignore.
         */
        if (sportId != liveViewModel.selectedSportId) {
            // The progress view appears only on the first switch, while shouldResetList is still
            // true.
            binding.layoutProgress.show(shouldResetList)
            liveViewModel.selectedSportId = sportId
            updateEventHeader(null, true) // the strip takes the new sport's header, the first its list brings
            eventsViewModel.selectSport(liveViewModel.selectedSportId)
            liveViewModel.updateSport(sportId, true)
            paginator?.lastRequest = null
            if (shouldResetList)
                eventsAdapterRef?.get()?.submitList(emptyList())


            // Sport id -2000 hides the progress view at once and loads through loadLiveEvents;
            // every other id hides the no-favorites layout and uses loadEvents.
            if (sportId == -2000L) {
                isFavoritesTab = false
                binding.layoutProgress.visibility = View.GONE
                eventsViewModel.loadLiveEvents(sportId)
            } else {
                binding.noFavoriteLayout.visibility = View.GONE
                eventsViewModel.loadEvents(sportId)
            }


            // Both the favorites fetch and the item state follow the newly selected sport; onStop
            // later sets that state back to false.
            favoritesViewModel.fetchItem(sportId)

            favoritesViewModel.setItemState(
                liveViewModel.selectedSportId,
                true
            )

            // Cleared after the first switch, so later switches keep the old rows visible until
            // the new list arrives.
            shouldResetList = false
        }
    }

    fun updateEventHeader(header: EventHeaderUI?, force: Boolean) {
        // Example: with sport 58 selected and no cached header, an unforced header for 58 is
        // stored and shown, a second one is ignored, and a forced null clears the cache so the
        // next one is accepted.
        if (!force && header?.sportId != liveViewModel.selectedSportId) return // the sport left brings its list until the posted switch runs
        if (eventHeader == null || force) {
            eventHeader = header
            binding.recyclerViewPositions.run {
                (adapter as? SportEventsAdapter)?.submitList(header?.positions)
                if (header != null) {
                    (adapter as? SportEventsAdapter)?.eventHeader = header
                }
                val positionsAdapter = adapter as SportEventsAdapter?
                if (positionsAdapter != null) {
                    val name: String? =
                        header?.selectedPosition?.name
                    val selectionsName =
                        header?.selectedPosition?.selectionsName
                    // The adapter gets the selected position's name joined directly to its
                    // selections name.
                    positionsAdapter.setSelectedPositionName(name + selectionsName)
                }
            }
        }
    }
    //endregion

    //region events:
    private fun handleAction(action: UiEvent) {
        // Each event from the list adapters goes to the matching view model or navigator; other
        // event types are ignored.
        when (action) {
            is HeaderGameChangeEvent -> {
                eventsViewModel.selectEvent(
                    action.sportId,
                    action.index ?: 0,
                )
            }

            is OpenEvent -> navigationController.showMatchDetails(action.eventId)

            is SelectionToggleEvent -> {
                matchViewModel.selectionToggle(
                    action.selectionId
                )
            }

            is FavoriteLeagueClickedEvent -> {
                sportsViewModel.updateFavoriteLeague(action.favoriteLeague)
            }

            else -> {
                //not handled
            }
        }
    }
    //endregion

}
