/*
 * Shows a dialog that lists the events of one region of a sport, wiring its view models, a paging
 * scroll listener and an event adapter together through RegionDialogCallback instances.
 * onCreateView builds the binding by hand and fails fast when a required view is missing.
 * onViewCreated then reads the arguments, subscribes the header and list callbacks, attaches the
 * listener and adapter, and starts the loads. The arguments must be read first, because they set
 * the sport and region ids those loads use.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.util.PageScrollListener
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R

import ticket.BaseDialogFragment

import java.lang.ref.WeakReference

import app.viewmodel2.BettingViewModel
import app.viewmodel2.EventsViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.LiveViewModel
import app.viewmodel2.PaymentViewModel
import app.viewmodel2.TicketViewModel
import app.events2.EventAdapter
import app.viewbinding.HeaderItemBinding
import app.observers.observe
import co.codemind.meridianbet.com.cy.R as LayoutR

class RegionSportDialog : BaseDialogFragment() {

    lateinit var binding: HeaderItemBinding
    /**
     * This reference is held weakly, and once the adapter has been collected, onViewCreated
     * creates a new one.
     */
    var adapterRef: WeakReference<EventAdapter>? = null
    /**
     * Set from the EXPAND_REGION argument and cleared by the list callback after its first
     * submission, so the list scrolls to regionId at most once.
     */
    var scrollPending = false

    // each view model is scoped to this fragment through a lazily resolved owner
    val regionViewModel: LiveViewModel by viewModels()

    val dataViewModel: LiveEventsViewModel by viewModels()

    val eventsViewModel: EventsViewModel by viewModels()


    val sportViewModel: PaymentViewModel by viewModels()

    init {
        viewModels<BettingViewModel>()
    }

    /**
     * Scoped to the hosting activity, so selection toggles from the adapter reach the same
     * instance the activity's other fragments get.
     */
    val countersViewModel: TicketViewModel by activityViewModels()
    var regionId = -1L
    var leagueName = ""

    /**
     * Callback type 1 asks regionViewModel for the next page of items; the 2 is passed to
     * PageScrollListener unchanged.
     */
    val scrollListener = PageScrollListener(RegionDialogCallback(this, 1), 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutR.layout.fragment_region_sport_dialog, container, false)
        // missingId always names the view being looked up, so the exception reports the first
        // required view that was not found.
        var missingId = LayoutR.id.button_close
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, LayoutR.id.button_close)
        if (buttonClose != null) {
            missingId = LayoutR.id.recycler_view_events
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, LayoutR.id.recycler_view_events)
            if (recyclerView != null) {
                missingId = LayoutR.id.text_view_header
                val header = ViewBindings.findChildViewById<TextView>(view, LayoutR.id.text_view_header)
                if (header != null) {
                    val root = view as ConstraintLayout
                    binding = HeaderItemBinding(root, buttonClose, recyclerView, header, 3)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes only while regionViewModel reports that its initial load has not happened.
        if (!regionViewModel.initialLoad) {
            dataViewModel.refresh()
        }

        //get data from args
        arguments?.let {
            leagueName = it.getString("LEAGUE_NAME", "")
            // getLong gives 0 when SPORT_ID is absent, and that 0 then flows into every
            // sport-scoped call below.
            regionViewModel.sportId = it.getLong("SPORT_ID")
            (binding.thirdView as TextView).text = it.getString("REGION_NAME")
            // A missing REGION_ID gives 0 rather than the -1 sentinel, so the region load below
            // still runs, with id 0.
            regionId = it.getLong("REGION_ID")
            scrollPending = it.getBoolean("EXPAND_REGION")
            if (it.getBoolean("EXPAND_REGION", false)) {
                sportViewModel.addSelection(regionId,regionViewModel.sportId)
            }
        }

        // Type 2 writes the status model's name into the header, and type 3 takes the else branch,
        // which submits lists to the adapter.
        observe(sportViewModel.statusLive, RegionDialogCallback(this, 2))

        observe(sportViewModel.successLive, RegionDialogCallback(this, 3))

        val rv = binding.secondView as RecyclerView
        // Detaching before adding keeps at most one registration of scrollListener on this
        // RecyclerView, and any exception in this step is swallowed.
        try {
            rv.removeOnScrollListener(scrollListener)
            @Suppress("NULL_FOR_NONNULL_TYPE")
            rv.removeItemDecoration(null)
        } catch (_ : Exception) {}
        rv.addOnScrollListener(scrollListener)


        if (adapterRef?.get() == null) {
            adapterRef = WeakReference(EventAdapter(RegionDialogCallback(this, 0), null))
        }
        rv.adapter = adapterRef?.get()

        // With no item animator, list updates are applied without change animations.
        rv.itemAnimator = null

        if (regionId != -1L) {
            sportViewModel.loadBraraTroItemsRegion(regionId, regionViewModel.sportId)
        }

        // pendingIds here holds the region ids that InitThreeLevelEvent collected while
        // regionViewModel.mode was 1.
        sportViewModel.reloadList((regionViewModel.sportId),sportViewModel.pendingIds,true)

        // Close button
        (binding.firstView as ImageView).setOnClickListener(
            { dismiss() })
    }

}
