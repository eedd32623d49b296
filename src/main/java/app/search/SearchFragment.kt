/*
 * Builds the search screen: it inflates the layout into a binding, attaches adapters for sport
 * filters, search results, featured matches and top leagues, and sends every row click through
 * onSearchEvent or onSearchLeagueSelected. Data comes from several view models as LiveData and
 * goes into the adapters through submitList, while the fragment posts reload and load triggers to
 * start them. Text typed in the field drives searchViewModel.search. A picked sport is stored both
 * in sportId and in searchViewModel before a reload. The binding is created in onCreateView and
 * must exist before onViewCreated and onResume read ui.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.SelectionUI
import co.codemind.meridianbet.com.cy.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.search.viewbinding.FeaturedMatchesHeaderBinding
import app.search.viewbinding.SearchFragmentBinding
import app.viewmodel2.FooterViewModel as FeaturedViewModel
import app.viewmodel2.LeagueViewModel
import app.viewmodel2.MatchesViewModel
import app.viewmodel2.SearchViewModel as SearchResultsViewModel
import app.viewmodel2.SearchViewModel
import app.viewmodel2.SportsViewModel
import app.viewmodel2.PaymentViewModel as TopLeaguesViewModel
import app.ui.adapters.LeagueClicked
import app.league.ui.AntepostClickEvent
import app.league.ui.OpenEvent
import app.league.ui.OpenLeagueEvent
import app.league.ui.AddRemoveSelection as SelectionToggleEvent
import app.league.ui.UiEvent
import app.dialogs.BaseActivity
import app.braratro.EventAdapter
import app.ui.adapters.SearchResultAdapter
import app.ui.adapters.SearchSportAdapter
import app.ui2.ViewUtils
import app.lifecycle.observeLiveData
import java.lang.ref.WeakReference
import be.evvaria.meridianbet.common.R as CommonR

class SearchFragment : HiltBaseFragment() {

    /**
     * Set in onCreateView. ui dereferences it with !!, so any access before inflation throws.
     */
    private var binding: SearchFragmentBinding? = null
    /**
     * Receives LeftMenuEvents from this screen. When it is null, league opening and keyboard
     * requests are dropped.
     */
    var eventListener: ((LeftMenuEvent) -> Unit)? = null

    /**
     * Holds the featured matches adapter weakly. If the adapter has been collected, onViewCreated
     * builds a new one before assigning it.
     */
    private var adapterRef: WeakReference<EventAdapter>? = null

    private val ui get() = binding!!

    private fun localizedString(resId: Int) = getLocalizedString(resId)

    val searchViewModel : SearchViewModel by viewModels()
    private val leagueViewModel : app.viewmodel2.TicketViewModel by activityViewModels()
    private val topLeaguesVm: TopLeaguesViewModel by viewModels()
    private val matchVm: MatchesViewModel by viewModels()
    private val sportVm : SportsViewModel by viewModels()
    private val featuredViewModel : FeaturedViewModel by viewModels()
    /**
     * Stays -1 until a sport row is tapped. It is passed to matchVm.fetchSecond when a league is
     * opened from the results.
     */
    var sportId : Long = -1L
    /**
     * searchVM and searchViewModel both use viewModels() with the same class, so the fragment's
     * ViewModelStore returns one shared instance for both.
     */
    private val searchVM : SearchResultsViewModel by viewModels()
    /**
     * The screen's LeagueViewModel: the top leagues and the league events handed to onSearchEvent
     * (leagueViewModel is the ticket's view model, whose selections the rows toggle).
     */
    private val leagueEventsViewModel : LeagueViewModel by viewModels()

    /**
     * Clears the current results before asking the listener to open the league with its three ids,
     * then empties the search field.
     */
    fun onSearchLeagueSelected(league : LeagueClicked) {
        searchViewModel.clearResults()
        eventListener?.invoke(
            LeftMenuEvent.OpenSearchLeague(
                league.leagueId,
                league.regionId,
                league.sportId
            )
        )
        ui.editText.setText("")
    }

    /**
     * Dispatches row events: opening a match, toggling a selection on leagueViewModel, opening a
     * league, or opening an antepost league. Every branch except the toggle empties the search
     * field afterwards, and any other UiEvent is ignored.
     */
    fun onSearchEvent(event: UiEvent) {
        when (event) {
            is OpenEvent -> {
                navigationController.showMatchDetails(event.eventId)
                ui.editText.setText("")

            }
            is SelectionToggleEvent -> {
                // Only toggles the selection, so the typed query is kept.
                leagueViewModel.selectionToggle(event.selectionId)

            }
            is OpenLeagueEvent -> {
                val leagueId = event.leagueId
                // Resets topLeaguesVm.allIds before fetching the league's matches with the last
                // sport picked, which is -1 if none was picked.
                topLeaguesVm.allIds.clear()
                matchVm.fetchSecond(leagueId, sportId)
                ui.editText.setText("")

            }
            is AntepostClickEvent -> {
                (activity as? BaseActivity)?.onOpenLeague(
                    OpenLeagueItemUI(
                        event.leagueId,
                        event.regionId,
                        event.sportId,
                        true
                    )
                )
                // Runs even when the host is not a BaseActivity and the safe cast skips opening
                // the league. The final true is passed into OpenLeagueItemUI along with the three
                // ids.
                ui.editText.setText("")

            }
            else -> Unit
        }
    }

    /**
     * Inflates without attaching, then resolves each child by id, so a layout missing any of them
     * fails here instead of later through ui.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_search, container, false)

        // Fails on the first missing child, naming its resource id
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(v, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(v.resources.getResourceName(id))
                )

        val backButton = requireChild<ImageView>(R.id.back_button)
        val btnClear = requireChild<TextView>(R.id.btn_clear)
        // These two lookups only check that the views are present; their results are not stored in
        // the binding.
        requireChild<MaterialCardView>(R.id.card_view_header)
        requireChild<ConstraintLayout>(R.id.constraint_layout)
        // Argument order must match SearchFragmentBinding's parameters. The root cast requires the
        // layout's top element to be a ConstraintLayout.
        binding = SearchFragmentBinding(
            v as ConstraintLayout,
            backButton,
            btnClear,
            requireChild<ConstraintLayout>(R.id.constraint_layout_featured_matches),
            requireChild<TextInputEditText>(R.id.edit_text),
            requireChild<TextInputLayout>(R.id.edit_text_search),
            FeaturedMatchesHeaderBinding.bind(requireChild<View>(R.id.featured_matched_header)),
            requireChild<Group>(R.id.group_featured_and_top_leagues),
            requireChild<Group>(R.id.group_no_results),
            requireChild<Group>(R.id.group_search),
            requireChild<ProgressBar>(R.id.progress),
            requireChild<RecyclerView>(R.id.recycler_view_featured_matches),
            requireChild<RecyclerView>(R.id.recycler_view_search),
            requireChild<RecyclerView>(R.id.recycler_view_sport),
            requireChild<RecyclerView>(R.id.recycler_view_top_leagues),
            requireChild<TextView>(R.id.text_view_check_search),
            requireChild<TextView>(R.id.text_view_no_result),
            requireChild<TextView>(R.id.text_view_not_exits),
            requireChild<TextView>(R.id.text_view_search_help),
            requireChild<TextView>(R.id.text_view_top_leagues),
            requireChild<TextView>(R.id.text_view_use_generic_types),
            requireChild<TextView>(R.id.textview_header)
        )
        return v
    }

    /**
     * Runs on every resume: it focuses the input layout and asks the listener to show the keyboard
     * for the edit text. With no listener, only the focus changes.
     */
    override fun onResume() {
        super.onResume()

        ui.editTextSearch.requestFocus()
        eventListener?.invoke(LeftMenuEvent.ShowSoftKeyboard(ui.editText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // League events go straight to onSearchEvent. The extra callback only hides the progress
        // bar.
        observeLiveData(
            leagueEventsViewModel.events,
            { event -> onSearchEvent(event) },
            { ui.progress.visibility = View.GONE }
        )


        // The last callback shows the progress bar, and both the list callback and the third
        // callback hide it. If the adapter is not a SearchSportAdapter, the safe cast skips the
        // update.
        observeLiveData(
            searchViewModel.sports,
            { sports ->
                ui.progress.visibility = View.GONE
                (ui.recyclerSport.adapter as? SearchSportAdapter)?.submitList(sports)
            },
            { ui.progress.visibility = View.GONE },
            { ui.progress.visibility = View.VISIBLE }
        )

        // Goes through the weak reference, so a collected adapter misses this update.
        observeLiveData(
            featuredViewModel.featuredMatches,
            { matches -> adapterRef?.get()?.submitList(matches) }
        )

        observeLiveData(
            searchViewModel.searchResults,
            { results -> (ui.recyclerSearch.adapter as? SearchResultAdapter)?.submitList(results) }
        )

        // The triggers are posted after the observers above are registered. postValue delivers on
        // the main thread later, so the results reach those observers.
        featuredViewModel.loadFeatured.postValue(Unit)

        // Called on the same instance as searchViewModel, because both delegates share the
        // fragment's store.
        searchVM.run()

        searchViewModel.reload.postValue(Unit)

        val featuredRv = ui.recyclerFeatured
        val searchRecyclerView = ui.recyclerSearch
        val recyclerSport = ui.recyclerSport

        // Each list adapter is created only when its RecyclerView has none. The top leagues
        // adapter is replaced on every call.
        binding!!.apply {
            // Item animators are switched off on all three lists, so list changes appear without
            // animation.
            recyclerSport.itemAnimator = null
            context?.let {
                featuredMatchedHeader.container.setBackgroundColor(it.getColor(CommonR.color.transparent))
            }

            if (recyclerSport.adapter == null) {
                recyclerSport.adapter =
                    SearchSportAdapter { id ->
                        sportId = id
                        searchViewModel.sportId = id
                        searchViewModel.reload.postValue(Unit)
                    }
            }

            searchRecyclerView.itemAnimator = null

            if (searchRecyclerView.adapter == null) {
                searchRecyclerView.adapter = SearchResultAdapter(
                    { event -> onSearchEvent(if (event is SelectionUI) SelectionToggleEvent(event.id) else event as UiEvent) },
                    { league -> onSearchLeagueSelected(league as LeagueClicked) }
                )
            }

            featuredRv.itemAnimator = null

            if (adapterRef?.get() == null) {
                adapterRef = WeakReference(
                    EventAdapter(
                        { event -> onSearchEvent(event) },
                        true
                    )
                )
            }
            // Assigned every time, even when the adapter is reused, because featuredRv belongs to
            // the newly created view.
            featuredRv.adapter = adapterRef?.get()

            recyclerTopLeagues.adapter = TopLeaguesAdapter { league -> onSearchLeagueSelected(league) }

            // All visible texts come from localizedString rather than from the layout, so they
            // follow getLocalizedString.
            editText.apply {
                hint =
                    localizedString(CommonR.string.enter_minimum_three_characters)
            }
            textviewHeader.apply {
                text = localizedString(CommonR.string.search_header)
            }
            textViewTopLeagues.apply {
                text = localizedString(CommonR.string.top_leagues)
            }
            textViewSearchHelp.apply {
                text = localizedString(CommonR.string.search_help)
            }
            textViewNoResult.apply {
                // Uses the field's text at setup; the text callback below rewrites this label on
                // each edit. For example, typing abc gives the no_results_found string followed by
                // " abc  ".
                text = localizedString(CommonR.string.no_results_found)+" ${editText.text}  "
            }
            // Each tip line starts with a space and a bullet character.
            textViewCheckSearch.apply {
                text =
                    " \u2022 ${localizedString(CommonR.string.check_your_search_for_typos)}"
            }
            textViewUseGenericTypes.apply {
                text =
                    " \u2022 ${localizedString(CommonR.string.use_generic_terms)}"
            }
            textViewNotExits.apply {
                text =
                    " \u2022 ${localizedString(CommonR.string.game_not_available)}"
            }
            with(featuredMatchedHeader) {
                title.apply {
                    text =
                        localizedString(CommonR.string.maybe_you_will_like_this)
                }
                icon.apply {
                    setBackgroundResource(CommonR.drawable.featued_matches_icon)
                }
            }

            constraintLayoutFeaturedMatches.setBackgroundResource(CommonR.drawable.background_featurematches_gradient)
            btnClear.apply {
                text = localizedString(CommonR.string.label_clear)
            }
            // Underlining is set on the TextView's Paint directly, so the whole label draws
            // underlined without a span.
            btnClear.paint?.run {
                isUnderlineText = true
            }
        }

        // Top leagues are requested after their adapter is set. The observer submits them only if
        // the adapter is a TopLeaguesAdapter.
        leagueEventsViewModel.refreshSelections.postValue(Unit)
        leagueEventsViewModel.loadTopLeagues.postValue(Unit)
        observeLiveData(leagueEventsViewModel.topLeagues, { leagues -> (ui.recyclerTopLeagues.adapter as? TopLeaguesAdapter)?.submitList(leagues) })

        // Fetched once and reused: the icon shows at the start of the field only while the text is
        // empty.
        val icon =
            requireContext().getDrawable(CommonR.drawable.search_icon_left_menu)
        val textInputLayout1: TextInputLayout = ui.editTextSearch
        // Each edit updates the icon, rewrites the no-results label with the query, and passes the
        // full text to searchViewModel.search. For example, clearing the field brings back the
        // icon and searches for an empty string.
        textInputLayout1.editText?.let { editText ->
            ViewUtils.onTextChanged(editText) { search ->
                textInputLayout1.startIconDrawable = if (search.toString().isEmpty()) icon else null
                ui.textViewNoResult.text = localizedString(CommonR.string.no_results_found)+" ${search}  "
                searchViewModel.search(search.toString())
            }
        }

        // Returning false leaves every touch to the RecyclerView's own handling.
        ui.recyclerSearch.setOnTouchListener { _, _->
        false }

        // Goes through the dispatcher, so any registered back callbacks run before the default
        // back behavior.
        ui.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Only empties the field, in the same way the branches in onSearchEvent do.
        ui.btnClear.setOnClickListener { ui.editText.setText("") }
    }
}
