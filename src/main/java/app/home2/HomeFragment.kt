/*
 * Builds a home screen from a collapsing layout: several RecyclerViews and widgets get adapters
 * whose callbacks route back into onUiEvent or onCasinoAction, and LiveData from the footer, live,
 * live-events, ticket, session and source view models fills them. onViewCreated first shows
 * placeholders or data cached in footerViewModel.homeCache. Then, only when
 * SessionValues.selectedBottomItem is 9 and AppState.isEligibleToSetNumberOfOdds holds, it posts
 * load requests whose results arrive through the observers. onStart attaches homeObserver under
 * the same gate plus a not-paused check, and onStop detaches it and saves the standard-events
 * scroll position. The bet-boost tab choice lives in footerViewModel.lastFooterId, which
 * updateBraraTroButtons reads on every redraw.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.braratro.BraraTroAdapter
import app.braratro.CasinoCategoryAdapter
import app.braratro.EarlyPayoutAdapter
import app.braratro.EventAdapter
import app.braratro.TopSportsAdapter
import app.games.ui.ActionLambda
import app.core.util.ScrollPaginator
import app.dialog.CasinoHomeEvent
import app.dialog.CasinoCategoryEvent as CasinoCategoryAction
import app.dialog.CasinoGameEvent as CasinoPlayAction
import app.dialogs.BaseActivity
import ticket.BaseDialogFragment as BaseFragment
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenUrl as OpenUrlEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.TotalOfferClickEvent
import app.league.ui.UiEvent
import app.ui2.DialogUtils
import app.ui2.PlaceholderFactory
import app.ui2.ViewUtils
import app.viewmodel2.BettingViewModel
import app.viewmodel2.FooterViewModel
import config.ConfigStore
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.LiveViewModel
import app.viewmodel2.SessionViewModel
import viewmodel.SourceRepository
import app.viewmodel2.TicketViewModel
import appstate.AppState
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import co.codemind.meridianbet.com.cy.R
import co.codemind.meridianbet.com.cy.databinding.FragmentHomeCollapsingBinding
import com.google.android.material.appbar.AppBarLayout
import app.braratro.EventAdapter as EventsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observers.LiveDataObserverHelper
import sources.SourceAdapter
import web.ShowHtmlUrlDialog
import java.lang.ref.WeakReference
import be.evvaria.meridianbet.common.R as CommonR

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so every use here runs from onCreateView onward.
     */
    lateinit var binding: FragmentHomeCollapsingBinding

    /**
     * Adapters are held weakly. Each setup site builds a new adapter only when the reference is
     * null or its referent has been collected, so a live instance is reused when the view is
     * recreated.
     */
    var sourceAdapter: WeakReference<SourceAdapter>? = null
    var topSportsAdapter: WeakReference<TopSportsAdapter>? = null
    /**
     * EventsAdapter is an import alias for EventAdapter, so this field and eventAdapter hold the
     * same class. This one is built with true and feeds the standard-events list; eventAdapter is
     * built with false and feeds featured matches.
     */
    var eventsAdapter: WeakReference<EventsAdapter>? = null
    var casinoCategoryAdapter: WeakReference<CasinoCategoryAdapter>? = null
    var eventAdapter: WeakReference<EventAdapter>? = null
    var braraTroAdapter: WeakReference<BraraTroAdapter>? = null
    var earlyPayoutAdapter: WeakReference<EarlyPayoutAdapter>? = null

    /**
     * Created in onViewCreated and null before then, which is why every caller goes through ?.
     */
    var paginator: ScrollPaginator? = null

    /**
     * viewModels() scopes these to this fragment, so they outlive view recreation but not the
     * fragment. ticketViewModel uses activityViewModels(), so its ticket state is shared with
     * other fragments of the same activity.
     */
    val bettingViewModel: BettingViewModel by viewModels()
    val footerViewModel: FooterViewModel by viewModels()
    val ticketViewModel: TicketViewModel by activityViewModels()
    val liveViewModel: LiveViewModel by viewModels()
    val liveEventsViewModel: LiveEventsViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()
    private val sourceRepository: SourceRepository by viewModels()

    /**
     * Each homeUpdates emission reloads the default live events. The observer is kept in a field
     * so onStop can remove the same instance that onStart added.
     */
    val homeObserver = Observer<Unit> {
        liveEventsViewModel.loadDefault()
    }

    /**
     * Creates the adapter only when it is missing and never attaches it to a view here. Lists
     * reach it through the sourceRepository.sources observer.
     */
    fun refreshSources() {
        if (sourceAdapter?.get() == null) {
            sourceAdapter = WeakReference(SourceAdapter { onUiEvent(it) })
        }
    }

    /**
     * A play action needs a BaseActivity to show its dialog and is dropped otherwise. A category
     * action navigates using the category's parentType and casinoPageId. Any other CasinoHomeEvent
     * subtype matches no branch and does nothing.
     */
    fun onCasinoAction(action: CasinoHomeEvent) {
        when (action) {
            is CasinoPlayAction -> {
                (activity as? BaseActivity)?.showCasinoPlayDialog(action.game)
            }
            is CasinoCategoryAction -> {
                val category = action.category
                navigationController.activity.navigateToCasino(category.parentType, category.casinoPageId)
            }
        }
    }

    /**
     * Single dispatcher for the callbacks of every adapter built here. Event types not listed fall
     * through without effect.
     */
    fun onUiEvent(event: UiEvent) {
        when (event) {
            is SelectionToggleEvent -> {
                paginator?.isLoading = false
                // The tapped selection goes on the ticket, or off it when it is there already.
                ticketViewModel.selectionToggle(event.selectionId)
                // The whole list is redrawn so every row shows its selection state after the
                // ticket change.
                eventsAdapter?.get()?.notifyDataSetChanged()
            }
            is OpenEvent -> {
                navigationController.showMatchDetails(event.eventId)
                (activity as? BaseActivity)?.selectBottomItem(-1)
            }
            is HeaderGameChangeEvent -> {
                // A header event without an index selects the event at index 0.
                liveEventsViewModel.selectEvent(event.sportId, event.index ?: 0)
            }
            is TotalOfferClickEvent -> {
                // Sport type 2 opens the sport's live events and selects bottom item 20. Any other
                // type opens the sport's offer and selects item 23.
                if (event.sportType == 2) {
                    navigationController.showLive(event.sportId)
                    (activity as? BaseActivity)?.selectBottomItem(20)
                } else {
                    navigationController.showSport(event.sportId, false, false)
                    (activity as? BaseActivity)?.selectBottomItem(23)
                }
            }
            is OpenUrlEvent -> {
                // External links open in the browser. Other links open in an in-app HTML dialog
                // that sends links it treats as external to the browser too. Both paths do nothing
                // unless the activity is a BaseActivity.
                if (event.isExternal) {
                    (activity as? BaseActivity)?.let { DialogUtils.openUrlInChrome(it, event.url) }
                } else {
                    // The in-app dialog is shown in the activity's fragment manager under the tag
                    // "ShowHtmlUrlDialog". It is configured as a non-POST load with empty headers,
                    // no title, no close button and not full screen.
                    val launcher = activity as? BaseActivity
                    if (launcher != null) {
                        val headers = HashMap<String, String>()
                        val dialog = ShowHtmlUrlDialog()
                        dialog.url = event.url
                        dialog.title = null
                        dialog.isPost = false
                        dialog.showClose = false
                        dialog.isFullScreen = false
                        dialog.postData = null
                        dialog.successUrl = null
                        dialog.headers = headers
                        // The callback captures the activity that showed the dialog, so external
                        // links open from that same activity.
                        dialog.onExternalUrl = { url -> DialogUtils.openUrlInChrome(launcher, url) }
                        dialog.show(launcher.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }
        }
    }

    /**
     * The section is visible only when the list is non-empty and the configuration flag is true; a
     * null configuration counts as false. An empty list only hides the section and leaves button
     * states and adapter contents as they were.
     */
    fun updateBraraTroButtons(list: List<BraraTroEventUI>) {
        ViewUtils.setVisible(
            binding.constraintLayoutBraratro,
            list.isNotEmpty() && (ConfigStore.initialConfiguration?.enableHomePageBraraTro ?: false)
        )
        if (list.isNotEmpty()) {
            // boosterType values other than these two strings fall into neither list. So a
            // non-empty list of only other types hides both buttons and shows an empty list.
            val betBoosts = list.filter { it.boosterType == "BET_BOOST" }
            val singleBoosts = list.filter { it.boosterType == "SINGLE_BOOST" }
            ViewUtils.setVisible(binding.buttonBetBoots, betBoosts.isNotEmpty())
            ViewUtils.setVisible(binding.buttonSingleBoots, singleBoosts.isNotEmpty())
            // a previously chosen tab wins while its button is shown, otherwise bet boosts come first
            val savedTabVisible = when (footerViewModel.lastFooterId) {
                0 -> binding.buttonBetBoots.visibility == View.VISIBLE
                1 -> binding.buttonSingleBoots.visibility == View.VISIBLE
                else -> false
            }
            val braraTroSelected =
                if (savedTabVisible) {
                    footerViewModel.lastFooterId == 0
                } else {
                    betBoosts.isNotEmpty()
                }
            val singleBoostSelected =
                if (savedTabVisible) {
                    footerViewModel.lastFooterId == 1
                } else {
                    betBoosts.isEmpty() && singleBoosts.isNotEmpty()
                }
            binding.buttonBetBoots.isSelected = braraTroSelected
            binding.buttonSingleBoots.isSelected = singleBoostSelected
            // Whenever the bet boost button is not selected, the single-boost list is shown.
            val shown = if (binding.buttonBetBoots.isSelected) betBoosts else singleBoosts
            // The adapter's items gets a mutable copy, and submitList gets the same contents as
            // the list itself.
            braraTroAdapter?.get()?.let { it.items = shown.toMutableList() }
            braraTroAdapter?.get()?.submitList(shown)
            // Only a missing choice is stored. An existing lastFooterId is kept even when the
            // default tab was shown instead, so it wins again once its button reappears.
            if (footerViewModel.lastFooterId == null) {
                footerViewModel.lastFooterId = if (binding.buttonBetBoots.isSelected) 0 else 1
            }
        }
    }

    /**
     * Inflates without attaching to the container, binds the returned view and returns it, so
     * binding is ready before onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_home_collapsing, container, false).also { binding = FragmentHomeCollapsingBinding.bind(it) }

    /**
     * Nothing is loaded while footerViewModel.isPaused is true.
     */
    override fun onStart() {
        super.onStart()
        if (!footerViewModel.isPaused) {
            // Subscriptions and the default load start only when both this check and
            // AppState.isEligibleToSetNumberOfOdds hold; otherwise onStart does nothing beyond the super call, and no
            // home observer is attached.
            if (config.SessionValues.selectedBottomItem == 9 && AppState.isEligibleToSetNumberOfOdds) {
                // Bound to viewLifecycleOwner, so the observer is also dropped when the view is
                // destroyed. onStop removes it explicitly so each start attaches it once.
                footerViewModel.homeUpdates.observe(viewLifecycleOwner, homeObserver)
                bettingViewModel.setFlag(true)
                bettingViewModel.setFlagSecondary(true)
                bettingViewModel.setFlagTertiary(true)
                liveEventsViewModel.loadDefault()
            }
        }
    }

    /**
     * Stops live updates, pauses the footer model and detaches homeObserver before the fetch and
     * refresh calls and the scroll-position save.
     */
    override fun onStop() {
        super.onStop()
        liveViewModel.stopUpdates()
        footerViewModel.onPause()
        footerViewModel.homeUpdates.removeObserver(homeObserver)
        bettingViewModel.fetchFirst()
        bettingViewModel.fetchSecond()
        bettingViewModel.fetchThird()
        liveEventsViewModel.refresh()
        // The hard cast throws if the list's layout manager is not a LinearLayoutManager.
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
        // visible, and that value is saved as is.
        footerViewModel.saveScrollPosition(
            (binding.recyclerViewStandardEvents.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.casinoCategoriesHeader.textViewTitle.text = getLocalizedString(CommonR.string.label_casino)
        binding.featuredMatchedHeader.textViewTitle.text = getLocalizedString(CommonR.string.featured_matches)
        binding.betboosterHeader.textViewTitle.text = getLocalizedString(CommonR.string.betbooster_label)
        binding.buttonBetBoots.text = getLocalizedString(CommonR.string.betbooster_label)
        binding.buttonSingleBoots.text = getLocalizedString(CommonR.string.single_boots_label)
        binding.featuredLeaguesHeader.textViewTitle.text = getLocalizedString(CommonR.string.featured_leagues)

        binding.featuredMatchedHeader.imageViewIcon.setBackgroundResource(CommonR.drawable.featued_matches_icon)
        binding.betboosterHeader.imageViewIcon.setBackgroundResource(CommonR.drawable.braratro_ic)
        binding.casinoCategoriesHeader.imageViewIcon.setBackgroundResource(CommonR.drawable.casino_home_icon)
        binding.featuredLeaguesHeader.imageViewIcon.setBackgroundResource(CommonR.drawable.featured_leagues_icon)

        val recyclerViewCasinoCategories: RecyclerView = binding.recyclerViewCasinoCategories
        val recyclerViewSport: RecyclerView = binding.recyclerViewSport
        val recyclerViewStandardEvents: RecyclerView = binding.recyclerViewStandardEvents
        val constraintLayoutCasino = binding.constraintLayoutCasino

        // A null configuration hides the casino section; the casinoVisible observer further down
        // can change it later.
        ViewUtils.setVisible(constraintLayoutCasino, ConfigStore.initialConfiguration?.enableHomeCasino ?: false)

        val recyclerViewFeaturedMatches: RecyclerView = binding.recyclerViewFeaturedMatches
        // With no item animator, submitList and notifyDataSetChanged swap rows without change
        // animations.
        recyclerViewFeaturedMatches.itemAnimator = null
        val recyclerViewBraratro: RecyclerView = binding.recyclerViewBraratro
        recyclerViewBraratro.itemAnimator = null
        val recyclerViewFeaturedLeagues: RecyclerView = binding.recyclerViewFeaturedLeagues
        recyclerViewFeaturedLeagues.itemAnimator = null

        // Each adapter is reused while its weak reference still resolves and rebuilt otherwise,
        // before it is attached to its RecyclerView.
        if (eventAdapter?.get() == null) {
            eventAdapter = WeakReference(EventAdapter({ onUiEvent(it) }, false))
        }

        if (braraTroAdapter?.get() == null) {
            braraTroAdapter = WeakReference(BraraTroAdapter(false) { onUiEvent(it) })
        }

        if (earlyPayoutAdapter?.get() == null) {
            earlyPayoutAdapter = WeakReference(EarlyPayoutAdapter { onUiEvent(it) })
        }

        recyclerViewFeaturedMatches.adapter = eventAdapter?.get()
        recyclerViewBraratro.adapter = braraTroAdapter?.get()
        recyclerViewFeaturedLeagues.adapter = earlyPayoutAdapter?.get()

        // With no cached featured matches, five placeholder rows with ids placeholder_0 to
        // placeholder_4 are shown. The featuredMatches observer replaces them when data arrives.
        if (footerViewModel.homeCache.featuredMatches.isEmpty()) {
            eventAdapter?.get()?.submitList(buildList {
                repeat(5) {
                    add(EventPlaceHolderUI("placeholder_$it"))
                }
            })
        }
        if (footerViewModel.homeCache.betBoosts.isEmpty()) {
            // Bet-boost placeholders use the plain ids "0" to "4".
            braraTroAdapter?.get()?.submitList(buildList {
                repeat(5) {
                    add(BraraTroPlaceHolderUI("$it"))
                }
            })
        }

        recyclerViewCasinoCategories.itemAnimator = null
        if (casinoCategoryAdapter?.get() == null) {
            // activity may be null at this point, and it is passed on as is.
            casinoCategoryAdapter = WeakReference(CasinoCategoryAdapter(activity, { action ->
                onCasinoAction(action)
            }))
        }
        recyclerViewCasinoCategories.adapter = casinoCategoryAdapter?.get()

        recyclerViewSport.itemAnimator = null
        if (topSportsAdapter?.get() == null) {
            // The second callback opens missions and selects bottom item 53. The third casts its
            // argument to OpenLeagueItemUI, throwing for any other type, and opens that league.
            topSportsAdapter = WeakReference(TopSportsAdapter(ActionLambda(this, 22), { _: Any? ->
                navigationController.showMissions(); (activity as? BaseActivity)?.selectBottomItem(53)
            }, { league: Any? ->
                (league as OpenLeagueItemUI).let { navigationController.showLeague(it.leagueId, it.regionId, it.sportId, it.outright) }
            }))
        }
        recyclerViewSport.adapter = topSportsAdapter?.get()
        if (footerViewModel.homeCache.topSports.isEmpty()) {
            recyclerViewSport.smoothScrollToPosition(0)
        }

        if (eventsAdapter?.get() == null) {
            eventsAdapter = WeakReference(EventsAdapter({ onUiEvent(it) }, true))
        }
        recyclerViewStandardEvents.adapter = eventsAdapter?.get()
        recyclerViewStandardEvents.itemAnimator = null

        // Within this fragment retryCount is written only by the app-bar offset listener below, so
        // 0 here means the saved offset is 0. Three placeholder rows show only then, and only when
        // there are no footer items.
        if (footerViewModel.retryCount == 0 && footerViewModel.collectFooterItems(false).isEmpty()) {
            eventsAdapter?.get()?.submitList(PlaceholderFactory.createPlaceholders(0, 3))
        }
        // Loading a further page calls liveEventsViewModel.loadDefault. The second lambda reports
        // footerViewModel.hasCachedEvents, and the third always reports false.
        paginator = ScrollPaginator(recyclerViewStandardEvents, {
            liveEventsViewModel.loadDefault()
        }, {
            footerViewModel.hasCachedEvents
        }, {
            false
        }, 2)

        val context = context
        // When ThemeUtil.isNM is true for the context, five sections take gradient backgrounds
        // instead of their layout defaults.
        if (context != null && ThemeUtil.isNM(context)) {
            binding.constraintLayoutBraratro.setBackgroundResource(CommonR.drawable.background_betbooster_gradient)
            binding.constraintLayoutFeaturedMatches.setBackgroundResource(CommonR.drawable.background_featurematches_gradient)
            constraintLayoutCasino.setBackgroundResource(CommonR.drawable.background_casino_home_gradient)
            binding.constraintLayoutFeaturedLeagues.setBackgroundResource(CommonR.drawable.background_featured_leagues_gradient)
            recyclerViewStandardEvents.setBackgroundResource(CommonR.drawable.background_highlights_gradient)
        }

        LiveDataObserverHelper.observe(this, liveViewModel.promotions) {
            binding.customViewPagerPromo.setItems(it)
        }
        LiveDataObserverHelper.observe(this, footerViewModel.featuredMatches) {
            eventAdapter?.get()?.submitList(it)
        }
        LiveDataObserverHelper.observe(this, footerViewModel.earlyPayout) {
            binding.widgetHomeEarlyPayout.showItems(it)
        }
        LiveDataObserverHelper.observe(this, footerViewModel.sports) {
            topSportsAdapter?.get()?.submitList(it)
        }
        // Casino observers are registered only when the configuration enables the home casino, so
        // with it off their LiveData never reaches this screen.
        if (ConfigStore.initialConfiguration?.enableHomeCasino ?: false) {
            LiveDataObserverHelper.observe(this, footerViewModel.casinoCategories) {
                casinoCategoryAdapter?.get()?.submitList(it)
            }
            LiveDataObserverHelper.observe(this, footerViewModel.casinoGames) {
                binding.linearLayoutCasinoGames.showItems(it)
            }
        }
        // The second callback mirrors the paging state into paginator.isLoading.
        LiveDataObserverHelper.observe(this, liveEventsViewModel.pagedEvents, {
            eventsAdapter?.get()?.submitList(it)
        }, {
            paginator?.isLoading = it
        })
        LiveDataObserverHelper.observe(this, footerViewModel.betBoosts) {
            updateBraraTroButtons(it)
        }
        LiveDataObserverHelper.observe(this, footerViewModel.featuredLeagues) {
            earlyPayoutAdapter?.get()?.submitList(it)
        }
        LiveDataObserverHelper.observe(this, liveViewModel.promotionsVisible) {
            ViewUtils.setVisible(binding.customViewPagerPromo, it)
        }
        LiveDataObserverHelper.observe(this, liveEventsViewModel.sportsUpdates) {
            topSportsAdapter?.get()?.notifyDataSetChanged()
        }
        // Each ticket selection stream redraws the list whose rows show those selections.
        LiveDataObserverHelper.observe(this, ticketViewModel.boostSelections) {
            braraTroAdapter?.get()?.notifyDataSetChanged()
        }
        LiveDataObserverHelper.observe(this, ticketViewModel.featuredSelections) {
            eventAdapter?.get()?.notifyDataSetChanged()
        }
        LiveDataObserverHelper.observe(this, ticketViewModel.eventSelections) {
            eventsAdapter?.get()?.notifyDataSetChanged()
        }
        LiveDataObserverHelper.observe(this, sourceRepository.sources) {
            sourceAdapter?.get()?.submitList(it)
        }
        // The first callback is empty; only the second one triggers a default reload.
        LiveDataObserverHelper.observe(this, sessionViewModel.sessionState, {
        }, {
            liveEventsViewModel.loadDefault()
        })
        LiveDataObserverHelper.observe(this, footerViewModel.casinoVisible) {
            ViewUtils.setVisible(constraintLayoutCasino, it)
        }

        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = object : AppBarLayout.Behavior() {
            init {
                setDragCallback(object : DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                })
            }
        }
        // Every offset change is stored in footerViewModel.retryCount, and the
        // setTopAndBottomOffset call below restores it. The collapse state therefore survives view
        // recreation while the fragment-scoped model lives.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            footerViewModel.retryCount = verticalOffset
        })
        // The cast throws if the widget reports anything that is not a CasinoHomeEvent.
        binding.linearLayoutCasinoGames.listener = { onCasinoAction(it as CasinoHomeEvent) }
        // Reads back the behavior assigned above, so it is that anonymous AppBarLayout.Behavior.
        val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        behavior?.setTopAndBottomOffset(footerViewModel.retryCount)
        // Clicking a tab stores the choice before redrawing, so updateBraraTroButtons honours it
        // while that button is visible.
        binding.buttonBetBoots.setOnClickListener {
            footerViewModel.lastFooterId = 0
            updateBraraTroButtons(footerViewModel.homeCache.betBoosts)
        }
        binding.buttonSingleBoots.setOnClickListener {
            footerViewModel.lastFooterId = 1
            updateBraraTroButtons(footerViewModel.homeCache.betBoosts)
        }
        // The widget's value is cast to Long and throws for any other type.
        binding.widgetHomeEarlyPayout.listener = { navigationController.showEarlyPayout(it as Long) }

        // Same gate as in onStart. When it fails, only placeholders, adapters and observers are
        // set up, while refreshSources and the pager sizing below still run.
        if (config.SessionValues.selectedBottomItem == 9 && AppState.isEligibleToSetNumberOfOdds) {
            footerViewModel.refreshHome()
            // postValue delivers on the main thread later, so these requests are handled after
            // onViewCreated returns.
            sourceRepository.sourcesRequest.postValue(Unit)
            ticketViewModel.ticketsRequest.postValue(Unit)
            liveViewModel.refresh()
            liveEventsViewModel.loadDefault()
            paginator?.nextPageKey = null
            if (ConfigStore.initialConfiguration?.enableHomeCasino ?: false) {
                // Cached casino games and categories are shown at once; a request is posted only
                // for whichever is empty.
                if (footerViewModel.homeCache.casinoGames.isNotEmpty()) {
                    binding.linearLayoutCasinoGames.showItems(footerViewModel.homeCache.casinoGames)
                } else {
                    footerViewModel.casinoGamesRequest.postValue(Unit)
                }
                if (footerViewModel.homeCache.casinoCategories.isNotEmpty()) {
                    casinoCategoryAdapter?.get()?.submitList(footerViewModel.homeCache.casinoCategories)
                } else {
                    footerViewModel.casinoCategoriesRequest.postValue(Unit)
                }
            }
            // Cached bet boosts are drawn immediately. The request posted next still runs, and the
            // betBoosts observer redraws with the new list.
            if (footerViewModel.homeCache.betBoosts.isNotEmpty()) {
                updateBraraTroButtons(footerViewModel.homeCache.betBoosts)
            }
            sessionViewModel.startSession()
            footerViewModel.betBoostsRequest.postValue(Unit)
            // collectFooterItems is called with false to test for content and with true to get the
            // rows that are shown. hasCachedEvents records which path was taken, and the paginator
            // reads it.
            if (footerViewModel.collectFooterItems(false).isEmpty()) {
                footerViewModel.hasCachedEvents = false
                footerViewModel.earlyPayoutRequest.postValue(Unit)
                footerViewModel.sportsRequest.postValue(Unit)
            } else {
                footerViewModel.hasCachedEvents = true
                eventsAdapter?.get()?.submitList(footerViewModel.collectFooterItems(true))
                // Dispatchers.Main posts this redraw to run after the current main-thread work,
                // after submitList has been issued.
                GlobalScope.launch(Dispatchers.Main) {
                    eventsAdapter?.get()?.notifyDataSetChanged()
                }
            }
            // footerInitialized records whether the featured row was filled from cache on
            // this start.
            if (footerViewModel.homeCache.featuredMatches.isNotEmpty()) {
                footerViewModel.footerInitialized = true
                eventAdapter?.get()?.submitList(footerViewModel.homeCache.featuredMatches)
                GlobalScope.launch(Dispatchers.Main) {
                    eventAdapter?.get()?.notifyDataSetChanged()
                }
            } else {
                footerViewModel.footerInitialized = false
            }
            if (footerViewModel.homeCache.topSports.isNotEmpty()) {
                topSportsAdapter?.get()?.submitList(footerViewModel.homeCache.topSports)
            }
            liveViewModel.loadPromo()
            // lifecycleScope runs on Dispatchers.Main.immediate, so from here this redraw runs at
            // once, unlike the GlobalScope launches above.
            lifecycleScope.launch {
                topSportsAdapter?.get()?.notifyDataSetChanged()
            }
            sessionViewModel.refreshSession()
        }
        // Runs whether or not the gate above passed.
        refreshSources()

        val width = ViewUtils.getScreenWidth(activity)
        val pager: View = binding.customViewPagerPromo
        val layoutParams = pager.layoutParams
        // The promo pager height is a third of the screen width using integer division: 1080 px
        // gives 360, and 1000 px gives 333.
        layoutParams.height = width / 3
        pager.layoutParams = layoutParams
        val meridianDefaultLightColor = pager.context.getColor(CommonR.color.meridianDefaultLight)
        pager.setBackgroundColor(meridianDefaultLightColor)
    }
}
