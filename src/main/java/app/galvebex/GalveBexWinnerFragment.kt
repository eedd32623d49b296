/*
 * Builds a virtual-event selection screen whose header, submit button and list adapter depend on
 * the "tab" argument. onCreateView inflates the layout, checks that each required child view
 * exists and wraps them in binding objects stored in binding. onViewCreated reads the arguments,
 * configures the views, observes the view model and requests the first selections. Button clicks
 * go to the view model, whose UI events come back through handleUiEvent, which may submit,
 * re-request selections or reload the ticket.
 */
package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R as CoreLocale
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import bk.DefaultWinnerAdapter
import bk.EnableSubmitEvent
import bk.ForecastWinnerAdapter
import bk.PlaceBetEvent
import bk.SubmitForecastEvent
import bk.TricastWinnerAdapter
import bk.WinnerAdapter
import bk.WinnerUiEvent
import co.codemind.meridianbet.com.cy.R
import app.viewbinding.EventHeaderBinding
import app.viewbinding.ForecastHeaderBinding
import app.viewbinding.TricastHeaderBinding
import app.ui2.setDisplayed
import app.ui2.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lu.observe
import app.viewmodel2.TicketViewModel
import viewmodel.VirtualEventsViewModel as GalveBexViewModel

/**
 * The eventId, subtype and tab fields are filled from the fragment arguments in onViewCreated, so
 * they stay null until that runs.
 */
class GalveBexWinnerFragment : HiltGalveBexFragmentC() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EventHeaderBinding
    var eventId: Long? = null
    var subtype: String? = null
    var tab: String? = null

    val winnerViewModel by viewModels<GalveBexViewModel>()
    val jalveDorViewModel by viewModels<TicketViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the view is returned to the fragment rather than
        // added to container here.
        val view = inflater.inflate(R.layout.fragment_virtual_racing_winner, container, false)

        // Looks up a required child view and reports its resource name when it is missing
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        // Every requireChild call throws if its id is absent. Lookups whose result is discarded,
        // as on the lines below, only check that the view exists.
        val btnSubmit = view.requireChild<Button>(R.id.btn_submit)

        val forecastLayout = view.requireChild<ConstraintLayout>(R.id.forecast_header)
        // The same textView6 and view_margin ids are searched inside each header layout, so each
        // resolves to that header's own view.
        val forecastDivider = forecastLayout.requireChild<View>(R.id.textView6)
        forecastLayout.requireChild<TextView>(R.id.txt_any_label_forecast)
        forecastLayout.requireChild<TextView>(R.id.txt_first_header_forecast)
        forecastLayout.requireChild<TextView>(R.id.txt_second_header_forecast)
        forecastLayout.requireChild<TextView>(R.id.txt_winner_label_forecast)
        val forecastMargin = forecastLayout.requireChild<View>(R.id.view_margin)
        val forecastHeader = ForecastHeaderBinding(forecastLayout, forecastLayout, forecastDivider, forecastMargin, 0)

        val rvWinner = view.requireChild<RecyclerView>(R.id.rv_winner)

        val tricastLayout = view.requireChild<ConstraintLayout>(R.id.tricast_header)
        val tricastDivider = tricastLayout.requireChild<View>(R.id.textView6)
        tricastLayout.requireChild<TextView>(R.id.txt_any_label_tricast)
        tricastLayout.requireChild<TextView>(R.id.txt_first_header_tricast)
        tricastLayout.requireChild<TextView>(R.id.txt_second_header_tricast)
        tricastLayout.requireChild<TextView>(R.id.txt_third_header_tricast)
        tricastLayout.requireChild<TextView>(R.id.txt_winner_label_tricast)
        val tricastMargin = tricastLayout.requireChild<View>(R.id.view_margin)
        val tricastHeader = TricastHeaderBinding(tricastLayout, tricastDivider, tricastMargin, 9)

        val winnerLayout = view.requireChild<ConstraintLayout>(R.id.winner_header)
        val winnerDivider = winnerLayout.requireChild<View>(R.id.textView6)
        winnerLayout.requireChild<TextView>(R.id.txt_place_label_winner)
        winnerLayout.requireChild<TextView>(R.id.txt_show_label_winner)
        winnerLayout.requireChild<TextView>(R.id.txt_winner_label_winner)
        val winnerMargin = winnerLayout.requireChild<View>(R.id.view_margin)
        val winnerHeader = ForecastHeaderBinding(winnerLayout, winnerLayout, winnerDivider, winnerMargin, 1)

        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        val root = view as ConstraintLayout
        binding = EventHeaderBinding(root, btnSubmit, forecastHeader, rvWinner, tricastHeader, winnerHeader, 7)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments all three fields stay null, and postSelections then posts nothing.
        arguments?.let {
            // Bundle.getLong returns 0 when "id" is missing, so eventId is non-null whenever
            // arguments exist.
            eventId = it.getLong("id")
            subtype = it.getString("subtype")
            tab = it.getString("tab")
        }

        // The casts turn the binding's stored fields back into concrete view types before calling
        // view methods on them.
        with(binding) {
            (forecastHeader as ForecastHeaderBinding).layout.setDisplayed(tab == GalveBexFragment.HEADERS[0])
            (winnerHeader as ForecastHeaderBinding).layout.setVisible(tab == GalveBexFragment.HEADERS[1])
            ((tricastHeader as TricastHeaderBinding).layout as ConstraintLayout).setVisible(tab == GalveBexFragment.HEADERS[2])
            (btnSubmit as Button).setVisible(tab != GalveBexFragment.HEADERS[0])
            (btnSubmit as Button).text = getLocalizedString(CoreLocale.string.button_send)
            val recycler = rvWinner as RecyclerView
            if (recycler.adapter == null) {
                // When tab is null, the safe call yields null and no adapter is set. The
                // selections observer then skips every list because the `as?` cast fails.
                recycler.adapter = tab?.run {
                    when (this) {
                        GalveBexFragment.HEADERS[0] -> ForecastWinnerAdapter { winnerViewModel.onWinnerSelect(it) }
                        GalveBexFragment.HEADERS[1] -> TricastWinnerAdapter { winnerViewModel.onWinnerSelect(it) }
                        else -> DefaultWinnerAdapter { winnerViewModel.onWinnerSelect(it) }
                    }
                }
            }
            // Removing the item animator stops change animations each time a new list is
            // submitted.
            recycler.itemAnimator = null
            observe(winnerViewModel.selections, { (recycler.adapter as? WinnerAdapter)?.submitList(it) })
            observe(winnerViewModel.winnerUiEvents, { handleUiEvent(it) })
            // The first request is made after both observers are registered, so its result reaches
            // the adapter.
            postSelections()
            (btnSubmit as Button).setOnClickListener {
                winnerViewModel.post()
            }
        }
    }

    /**
     * Routes each view-model event either to the submit button's enabled state, to a forecast
     * submission or to a ticket reload.
     */
    fun handleUiEvent(uiEvent: WinnerUiEvent) {
        when (uiEvent) {
            is EnableSubmitEvent -> (binding.btnSubmit as Button).isEnabled = uiEvent.enabled
            is SubmitForecastEvent -> {
                // The submission runs only when both eventId and subtype are set, but the
                // selections are requested again either way.
                eventId?.let { eventId ->
                    subtype?.let { winnerViewModel.submit(uiEvent.first, uiEvent.second, uiEvent.forecastType, eventId, it) }
                }
                postSelections()
            }
            is PlaceBetEvent -> {
                jalveDorViewModel.reloadTicket(uiEvent.bet)
                // This coroutine runs on the main dispatcher in GlobalScope, so it is not
                // cancelled when this fragment is destroyed.
                GlobalScope.launch(Dispatchers.Main) { doRequest { balance() } }
            }
        }
    }

    /**
     * Builds the selections request from eventId and subtype. For example, eventId 42 with subtype
     * "VIRTUAL_HORSES" posts sportIds [3895, 3896, 3897], and any other subtype gets [3888, 3889,
     * 3890]. A null subtype posts null, and a null eventId posts nothing.
     */
    fun postSelections() {
        eventId?.let { eventId ->
            winnerViewModel.selectionsRequest.postValue(subtype?.let {
                GetSelectionsByEventIdValue(
                    eventId = eventId,
                    subtype = it,
                    sportIds = when (it) {
                        "VIRTUAL_HORSES" -> listOf(3895L, 3896L, 3897L)
                        else -> listOf(3888L, 3889L, 3890L)
                    }
                )
            })
        }
    }
}
