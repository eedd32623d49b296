/*
 * Bottom sheet for choosing a live events filter, inflated from dialog_choose_live_filter.
 * onCreateView looks up every required child view and wraps them in a binding, or throws naming
 * the first one missing. onViewCreated then reads the saved filter id from preferences, picks the
 * matching tab, asks the view model for options for eventId and wires the tabs and buttons. Both
 * the initial setup and each tab switch call applyTypeFilter, which shows only options of the
 * selected type. eventId is read once in onViewCreated, so it has to be set before then.
 */
package app.sheets

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.viewbinding.EventPlaceholderBinding
import app.viewmodel2.LiveEventsViewModel
import app.ui.DialogShowListener
import app.obrevo.ObreVoAdapter
import sport.ResourceNames
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import co.codemind.meridianbet.com.cy.R

class ObreVoDialog : HiltBottomSheetFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: EventPlaceholderBinding

    /**
     * Scoped to this fragment, since viewModels() is called without an owner argument.
     */
    private val viewModel: LiveEventsViewModel by viewModels()

    /**
     * Shares storage with filterCallback, so setting either one sets both; reading before either
     * is set throws.
     */
    lateinit var navController: androidx.navigation.ScreenBindingCallback
    /** The result callback under the name its opener (ClickActionListener kind 10) sets. */
    var filterCallback: androidx.navigation.ScreenBindingCallback
        get() = navController
        set(value) { navController = value }
    /**
     * Tab type: 1 for the time tab, 2 for the league tab; it is one more than the tab index and is
     * matched against option.type in applyTypeFilter.
     */
    var selectedType: Int = 1
    /**
     * Passed to buildFilterOptions in onViewCreated; -1 is what that call receives if the opener
     * never sets it.
     */
    var eventId: Long = -1L
    /**
     * Filter id read from preferences under SELECTED_LIVE_FILTER, or 1 when nothing is stored
     * there.
     */
    var savedFilter: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_choose_live_filter, container, false)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, R.id.button_cancel)
        if (buttonCancel != null) {
            missingId = R.id.button_save
            val buttonSave = ViewBindings.findChildViewById<Button>(view, R.id.button_save)
            if (buttonSave != null) {
                missingId = R.id.image_view_close
                val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_close)
                if (imageViewClose != null) {
                    missingId = R.id.recycler_view_filters
                    val recyclerViewFilters =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_filters)
                    if (recyclerViewFilters != null) {
                        missingId = R.id.tab_filter
                        val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.tab_filter)
                        if (tabFilter != null) {
                            missingId = R.id.text_view_header
                            val textViewHeader = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                            if (textViewHeader != null) {
                                missingId = R.id.view
                                val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                                if (divider != null) {
                                    missingId = R.id.view_header
                                    val viewHeader = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                                    if (viewHeader != null) {
                                        val binding = EventPlaceholderBinding(
                                            view as ConstraintLayout, buttonCancel, buttonSave, imageViewClose,
                                            recyclerViewFilters, tabFilter, textViewHeader, divider, viewHeader, 0
                                        )
                                        this.binding = binding

                                        // Skipped when the fragment has no dialog.
                                        dialog?.setOnShowListener(DialogShowListener(this, 3))

                                        return this.binding.root as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if image_view_close is absent, missingId was set to its id just before the
        // lookup, so the exception message carries that id's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedFilter = (viewModel.scopeDispatcher.livePrefs.preferences as SharedPreferences)
            .getInt("SELECTED_LIVE_FILTER", 1)
        // Ids below 100 open the time tab, the others the league tab
        selectedType = if (savedFilter < 100) 1 else 2
        // Runs before the first applyTypeFilter call, which reads viewModel.filterOptions to fill
        // the list.
        viewModel.buildFilterOptions(eventId)
        val binding = binding

        // Bind localized text to all labels
        (binding.textViewHeader as TextView).text = ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.filter_and_sort, requireContext())
        (binding.buttonSave as Button).text = ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.filter_apply, requireContext())
        (binding.buttonCancel as Button).text = ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.filter_reset, requireContext())

        val recycler = this.binding.recyclerViewFilters as RecyclerView
        // With no animator, list replacements on tab switches appear without item animations.
        recycler.itemAnimator = null
        // An adapter already attached is kept, so it is created only once per RecyclerView; a new
        // one starts with the saved filter id as its selectedId.
        if (recycler.adapter == null) {
            recycler.adapter = ObreVoAdapter(ObreVoAdapter.DIFF_CALLBACK).apply { selectedId = savedFilter }
        }

        (this.binding.tabFilter as SportTabFilter).setTabs(listOf(ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.filter_time, context), ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.filter_league, context)), false) { selectedType = it + 1; applyTypeFilter() } // WidgetEventHandler kind 8 (its holder is left out)
        (this.binding.tabFilter as SportTabFilter).setSelected(selectedType - 1)

        (this.binding.imageViewClose as ImageView).setOnClickListener(ObreVoClickListener(this, 0))
        (this.binding.buttonCancel as Button).setOnClickListener(ObreVoClickListener(this, 1))
        (this.binding.buttonSave as Button).setOnClickListener(ObreVoClickListener(this, 2))

        // Fills the list for the tab chosen from the saved filter; for example, a saved id of 150
        // gives selectedType 2, tab index 1 and only type-2 options.
        applyTypeFilter()
    }

    /**
     * Does nothing when no ObreVoAdapter is attached; otherwise it replaces the list with the
     * options whose type equals selectedType, so it only has an effect after the adapter is set.
     */
    fun applyTypeFilter() {
        ((binding.recyclerViewFilters as RecyclerView).adapter as ObreVoAdapter?)?.let {
            it.submitList(viewModel.filterOptions.filter { option -> option.type == selectedType })
        }
    }
}
