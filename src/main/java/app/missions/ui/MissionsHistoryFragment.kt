/*
 * Builds a missions history screen that lists reports for a date range and a report type.
 * onCreateView inflates the layout, checks each required child view by ID and packs the kept ones
 * into a MissionsHistoryBinding. onViewCreated then maps the three filter buttons to report types,
 * subscribes to progressLiveData, sets labels and a default seven-day range in MissionsViewModel,
 * attaches listeners and requests the SUMMARY report. A filter tap marks only that button as
 * selected and requests its report. A date tap opens a DatePickerDialog bounded by the other
 * stored date, and DateFilterAction receives the choice.
 */
package app.missions.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ac.MissionReportTypes
import be.evvaria.meridianbet.common.R
import sport.getCalendarDayOfMonth
import sport.getCalendarMonth
import sport.getCalendarYear
import app.viewbinding.MissionsHistoryBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.observers.observe
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import app.casino3.DateFilterAction
import app.viewmodel2.MissionsViewModel
import app.viewmodel2.UiActionHandler
import co.codemind.meridianbet.com.cy.R as AppR

class MissionsHistoryFragment : BaseHiltFragment() {

    /**
     * Scoped to this fragment; its startDate and endDate are set in setupUI and read by
     * showDatePicker to set the opening day and the bounds of each picker.
     */
    val viewModel by viewModels<MissionsViewModel>()
    /**
     * Assigned only in onCreateView, and only when every lookup succeeds; onViewCreated and the
     * setup methods read it, so they depend on onCreateView having returned normally.
     */
    lateinit var binding: MissionsHistoryBinding

    /**
     * Keyed by filter button; filled in onViewCreated before setupListeners, whose loop attaches
     * click listeners only to buttons already in this map.
     */
    val buttonFilters = HashMap<Button, List<MissionReportTypes>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(AppR.layout.fragment_missions_history, container, false)
        // missingId is updated just before each lookup, so when a lookup returns null the nesting
        // unwinds and the exception below names that exact view; if button_summary is absent,
        // missingId was last set to button_summary.
        var missingId = AppR.id.button_awards
        val buttonAwards = ViewBindings.findChildViewById<Button>(view, AppR.id.button_awards)
        if (buttonAwards != null) {
            missingId = AppR.id.button_missions
            val buttonMissions = ViewBindings.findChildViewById<Button>(view, AppR.id.button_missions)
            if (buttonMissions != null) {
                missingId = AppR.id.button_summary
                val buttonSummary = ViewBindings.findChildViewById<Button>(view, AppR.id.button_summary)
                if (buttonSummary != null) {
                    missingId = AppR.id.constraintLayout
                    // Some views, such as this layout, group_loading, both image views and the
                    // loading description, are only checked for presence and are not stored in the
                    // binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.constraintLayout) != null) {
                        missingId = AppR.id.group_loading
                        if (ViewBindings.findChildViewById<Group>(view, AppR.id.group_loading) != null) {
                            missingId = AppR.id.group_no_reports
                            val groupNoReports = ViewBindings.findChildViewById<Group>(view, AppR.id.group_no_reports)
                            if (groupNoReports != null) {
                                missingId = AppR.id.image_view_loading
                                if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_loading) != null) {
                                    missingId = AppR.id.image_view_no_reports
                                    if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_no_reports) != null) {
                                        // The cast requires the inflated root to be a
                                        // NestedScrollView; any other root type fails here with
                                        // ClassCastException rather than the missing-view message.
                                        val rootView = view as NestedScrollView
                                        missingId = AppR.id.recycler_view_reports
                                        val recyclerViewReports =
                                            ViewBindings.findChildViewById<RecyclerView>(view, AppR.id.recycler_view_reports)
                                        if (recyclerViewReports != null) {
                                            missingId = AppR.id.text_view_date_from
                                            val textViewDateFrom =
                                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_date_from)
                                            if (textViewDateFrom != null) {
                                                missingId = AppR.id.text_view_date_to
                                                val textViewDateTo =
                                                    ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_date_to)
                                                if (textViewDateTo != null) {
                                                    missingId = AppR.id.text_view_description
                                                    val textViewDescription =
                                                        ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_description)
                                                    if (textViewDescription != null) {
                                                        missingId = AppR.id.text_view_label
                                                        val textViewLabel =
                                                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_label)
                                                        if (textViewLabel != null) {
                                                            missingId = AppR.id.text_view_loading_description
                                                            if (ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    AppR.id.text_view_loading_description
                                                                ) != null
                                                            ) {
                                                                missingId = AppR.id.text_view_no_reports_description
                                                                val textViewNoReportsDescription =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        view,
                                                                        AppR.id.text_view_no_reports_description
                                                                    )
                                                                if (textViewNoReportsDescription != null) {
                                                                    missingId = AppR.id.text_view_report_from
                                                                    val textViewReportFrom =
                                                                        ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_report_from)
                                                                    if (textViewReportFrom != null) {
                                                                        missingId = AppR.id.text_view_report_to
                                                                        val textViewReportTo =
                                                                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_report_to)
                                                                        if (textViewReportTo != null) {
                                                                            missingId = AppR.id.text_view_report_type
                                                                            val textViewReportType =
                                                                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_report_type)
                                                                            if (textViewReportType != null) {
                                                                                missingId = AppR.id.view_buttons
                                                                                val viewButtons =
                                                                                    ViewBindings.findChildViewById<View>(view, AppR.id.view_buttons)
                                                                                if (viewButtons != null) {
                                                                                    missingId = AppR.id.view_header_space
                                                                                    val viewHeaderSpace =
                                                                                        ViewBindings.findChildViewById<View>(view, AppR.id.view_header_space)
                                                                                    if (viewHeaderSpace != null) {
                                                                                        // Reached only after all sixteen values passed their
                                                                                        // checks; any null exits the nesting instead.
                                                                                        binding = MissionsHistoryBinding(
                                                                                            rootView, buttonAwards, buttonMissions, buttonSummary,
                                                                                            groupNoReports, recyclerViewReports, textViewDateFrom,
                                                                                            textViewDateTo, textViewDescription, textViewLabel,
                                                                                            textViewNoReportsDescription, textViewReportFrom,
                                                                                            textViewReportTo, textViewReportType, viewButtons,
                                                                                            viewHeaderSpace
                                                                                        )
                                                                                        return rootView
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when a lookup failed; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buttons must be in the map before setupListeners runs, or they get no click
        // listener.
        buttonFilters[binding.buttonSummary as Button] = MissionReportTypes.SUMMARY
        buttonFilters[binding.buttonMissions as Button] = MissionReportTypes.MISSIONS
        buttonFilters[binding.buttonAwards as Button] = MissionReportTypes.AWARDS

        // Every value emitted by progressLiveData is passed to handle, which shows the reports or
        // the no-reports group.
        observe(viewModel.progressLiveData, { handle(it) }, {})
        setupUI()
        setupListeners()
        // The first load uses SUMMARY, matching the button setupUI marks as selected.
        viewModel.getMissionReport(filter = MissionReportTypes.SUMMARY)
    }

    private fun setupUI() {
        binding.apply {
            // The instant is seven days back at the current time of day; if today is the 10th, the
            // start is the 3rd. The same instant feeds textViewDateFrom and viewModel.startDate,
            // so the label and the filter agree.
            val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }

            (textViewLabel as TextView).text = getLocalizedString(R.string.missions_history)
            (textViewReportFrom as TextView).text = getLocalizedString(R.string.report_from)
            (textViewReportTo as TextView).text = getLocalizedString(R.string.report_to)
            (textViewDescription as TextView).text = getLocalizedString(R.string.missions_history_description)
            (textViewDateFrom as TextView).text = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(calendar.time)
            (textViewDateTo as TextView).text = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(Date())

            // These defaults are what showDatePicker reads first; endDate is a second Date created
            // a moment after the one shown in textViewDateTo.
            viewModel.startDate = calendar.time
            viewModel.endDate = Date()

            (textViewReportType as TextView).text = getLocalizedString(R.string.report_type)
            (buttonMissions as Button).text = getLocalizedString(R.string.missions_label)
            (buttonAwards as Button).text = getLocalizedString(R.string.mission_awards)
            (buttonSummary as Button).text = getLocalizedString(R.string.mission_summary)

            (textViewNoReportsDescription as TextView).text = getLocalizedString(R.string.no_mission_reports)
            (buttonSummary as Button).isSelected = true
        }
    }

    private fun setupListeners() {
        binding.apply {
            // The adapter is created only when none is set, so running setupListeners again keeps
            // the existing adapter and its list.
            if ((recyclerViewReports as RecyclerView).adapter == null) {
                (recyclerViewReports as RecyclerView).adapter =
                    MissionHistoryAdapter(MissionHistoryAdapter.DIFF_CALLBACK)
            }
            (textViewDateFrom as TextView).setOnClickListener { showDatePicker(binding.textViewDateFrom as TextView, false) }
            (textViewDateTo as TextView).setOnClickListener { showDatePicker(binding.textViewDateTo as TextView, true) }

            // Each listener captures its own map entry, which onFilterSelected compares against
            // the map.
            for (button in buttonFilters) {
                button.key.setOnClickListener {
                    onFilterSelected(button)
                }
            }
        }
    }

    /**
     * Sets selection by entry equality; keys are unique in the map, so only the tapped button ends
     * up selected and the others are cleared.
     */
    fun onFilterSelected(entry: Map.Entry<Button, List<MissionReportTypes>>) {
        for (button in buttonFilters) {
            button.key.isSelected = entry == button
        }

        // Every tap issues a new request, including a tap on the button that is already selected.
        viewModel.getMissionReport(filter = entry.value)
    }

    /**
     * isEndDate picks which stored date opens the picker and which bound the other date imposes;
     * the chosen value goes to DateFilterAction.
     */
    fun showDatePicker(view: TextView, isEndDate: Boolean) {
        val today = Calendar.getInstance().time
        val maxValidDate = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DAY_OF_YEAR, -90)
        }
        // The end picker opens on the stored endDate, or on today when it is null; the start
        // picker opens on startDate.
        val initialDate = when {
            isEndDate -> viewModel.endDate ?: today
            else -> viewModel.startDate
        }

        // DatePickerDialog expects a zero-based month
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.MissionDatePickerStyle,
            DateFilterAction(this, view, isEndDate),
            initialDate.getCalendarYear(),
            initialDate.getCalendarMonth() - 1,
            initialDate.getCalendarDayOfMonth()
        )

        // For the end picker, the upper bound is today at 23:59:59.999 so the whole current day
        // can be picked, and the lower bound is startDate so the end cannot come before the start.
        if (isEndDate) {
            val minDate = viewModel.startDate
            val finalDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
            datePickerDialog.datePicker.maxDate = finalDate.timeInMillis
            datePickerDialog.datePicker.minDate = minDate.time
        } else {
            // For the start picker, the upper bound is the last millisecond of endDate's day, or
            // of today when endDate is null; an endDate at 14:30 gives a maximum of 23:59:59.999
            // that same day.
            val maxDate = viewModel.endDate
            val finalDate = if (maxDate != null) {
                Calendar.getInstance().apply {
                    time = maxDate
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }
            } else {
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }
            }
            datePickerDialog.datePicker.maxDate = finalDate.timeInMillis
        }

        // Shown before styling, because AlertDialog.getButton returns null until the dialog has
        // been shown.
        datePickerDialog.show()

        styleDialogButton(datePickerDialog, DialogInterface.BUTTON_NEGATIVE, R.string.button_cancel)
        styleDialogButton(datePickerDialog, DialogInterface.BUTTON_POSITIVE, R.string.button_ok)

        // The end picker's lower bound is set again after showing, to the same startDate value as
        // before.
        if (isEndDate) {
            val startDate = viewModel.startDate
            datePickerDialog.datePicker.minDate = startDate.time
        }

        // After showing, the start picker's maximum is replaced by endDate's exact instant when
        // one exists, overriding the end-of-day value set above; with a null endDate the
        // end-of-today bound stays.
        if (!isEndDate) {
            val endDate = viewModel.endDate
            if (endDate != null) {
                datePickerDialog.datePicker.maxDate = endDate.time
            }
        }
    }

    /** Shows the loaded reports (UiActionHandler kind 13); with none, the no-reports group shows instead. */
    fun handle(reports: List<MissionHistoryReportUI>?) {
        UiActionHandler(this, 13).invoke(reports)
    }

    fun styleDialogButton(
        datePickerDialog: DatePickerDialog,
        whichButton: Int,
        label: Int
    ) {
        // Needs a shown dialog, since getButton returns null before show and the next line would
        // then throw.
        val button = datePickerDialog.getButton(whichButton)
        button.text = getLocalizedString(label)
        // The custom color is applied only while the fragment has a context; otherwise the button
        // keeps its default text color.
        context?.getColor(R.color.my_custom_white_color)?.let { button.setTextColor(it) }
        button.setBackgroundResource(R.drawable.date_picker_button)
        // Forces a redraw after the text, color and background changes on a dialog that is already
        // showing.
        button.invalidate()
    }
}
