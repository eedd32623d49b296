/*
 * Lists the account's tickets for a date range and a set of status and ticket-kind filters. The
 * range and filterState live in the fragment's ReportViewModel. The date pickers write them
 * through StateObserver modes 3 and 4 into onDateChanged, each check box has its own
 * FlagToggleClickListener mode, and the update methods copy filterState back onto the boxes. A
 * search, started on creation and by the confirm button, disables the button and calls
 * viewModel.search(). Ticket results go to StateObserver 1, RequestError failures to mode 2, and a
 * tapped ticket to mode 0.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.ticket.TicketListAdapter
import app.lifecycle.observeResult
import app.ui2.OnDateFromSelected
import app.ui2.OnToFromSelected
import app.viewbinding.BottomBarItemBinding
import app.viewmodel2.ReportViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import events.AppLogger
import sport.formatDateTime
import validation.errors.RequestError
import java.util.Date

/**
 * The ticket history (menu 1012): a date range, status filters (open, winner, loser) and ticket-kind filters
 * (standard, bonus, sport bonus); the search lists the account's tickets (StateObserver 1/2), a ticket opens
 * its details (StateObserver 0).
 */
class TicketHistoryFragment : HiltFragmentBaseFour() {
    /** The screen's views (fragment_ticket_history). */
    class Views(root: View) {
        @JvmField val root: View = root
        @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
        @JvmField val dateFrom: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_from)
        @JvmField val dateTo: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_to)
        @JvmField val open: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_open)
        @JvmField val winner: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_winner)
        @JvmField val loser: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_loser)
        @JvmField val standard: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_standard)
        @JvmField val bonus: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_bonus)
        @JvmField val sportBonus: CheckBox = root.requireViewById<CheckBox>(AppR.id.checkbox_sport_bonus)
        @JvmField val confirmButton: Button = root.requireViewById<Button>(AppR.id.confirm_button)
        /**
         * Each requireViewById throws at creation if fragment_ticket_history lacks the id.
         */
        @JvmField val ticketList: RecyclerView = root.requireViewById<RecyclerView>(AppR.id.ticket_list)
    }

    lateinit var binding: Views
    /**
     * Scoped to this fragment, so the dates and filters are kept here rather than in the views.
     */
    val viewModel: ReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog exists; DialogFragment ignores a style set later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Views(inflater.inflate(AppR.layout.fragment_ticket_history, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.nameView.text = getLocalizedString(R.string.ticket_history)
        binding.header.iconView.setOnClickListener(FlagToggleClickListener(this, 0))
        binding.open.text = getLocalizedString(R.string.tab_open)
        binding.winner.text = getLocalizedString(R.string.label_winner)
        binding.loser.text = getLocalizedString(R.string.label_loser)
        binding.standard.text = getLocalizedString(R.string.balance_type_standard)
        binding.bonus.text = getLocalizedString(R.string.bonus_money)
        binding.sportBonus.text = getLocalizedString(R.string.sport_bonus_money)
        binding.confirmButton.text = getLocalizedString(R.string.label_confirm)
        // Click listeners react only to user taps; setting isChecked in the update methods does
        // not fire them.
        binding.open.setOnClickListener(FlagToggleClickListener(this, 1))
        binding.winner.setOnClickListener(FlagToggleClickListener(this, 2))
        binding.loser.setOnClickListener(FlagToggleClickListener(this, 4))
        binding.standard.setOnClickListener(FlagToggleClickListener(this, 6))
        binding.bonus.setOnClickListener(FlagToggleClickListener(this, 8))
        binding.sportBonus.setOnClickListener(FlagToggleClickListener(this, 10))
        // The picker opens at the stored start, or at today when none is set.
        binding.dateFrom.setOnClickListener { pickReportDate(viewModel.dateFrom, StateObserver(this, 3)) }
        // A stored end is 23:59:59.999 of its day, so the picker opens on that same day.
        binding.dateTo.setOnClickListener { pickReportDate(viewModel.dateTo, StateObserver(this, 4)) }
        binding.confirmButton.setOnClickListener {
            // Disabled before the request, so a second tap cannot start another search in the
            // meantime.
            binding.confirmButton.isEnabled = false
            viewModel.search()
        }
        // The first callback forwards a tapped ticket to StateObserver mode 0; the second does
        // nothing.
        binding.ticketList.adapter = TicketListAdapter({ StateObserver(this, 0).invoke(it) }, {})
        // Failures that are not a RequestError are dropped.
        observeResult(this, viewModel.tickets, StateObserver(this, 1), { (it as? RequestError)?.let { e -> StateObserver(this, 2).invoke(e) } })
        // The boxes, the dates and the first search all start from the view model's current state.
        updateStatusCheckboxes()
        updateSportCheckboxes()
        showDates()
        binding.confirmButton.isEnabled = false
        viewModel.search()
    }

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun onDateChanged(event: AppLogger) {
        when (event) {
            is OnDateFromSelected -> viewModel.dateFrom = event.date
            is OnToFromSelected -> viewModel.dateTo = endOfReportDay(event.date)
        }
        // Runs for any event, so an unmatched event only redraws the current dates.
        showDates()
    }

    private fun showDates() {
        // An unset end shows its label instead of a date.
        binding.dateFrom.text = viewModel.dateFrom?.formatDateTime() ?: getLocalizedString(R.string.report_from)
        binding.dateTo.text = viewModel.dateTo?.formatDateTime() ?: getLocalizedString(R.string.report_to)
    }

    fun updateStatusCheckboxes() {
        binding.open.isChecked = viewModel.filterState.open
        binding.winner.isChecked = viewModel.filterState.winner
        binding.loser.isChecked = viewModel.filterState.loser
    }

    fun updateSportCheckboxes() {
        binding.standard.isChecked = viewModel.filterState.standard
        binding.bonus.isChecked = viewModel.filterState.bonus
        binding.sportBonus.isChecked = viewModel.filterState.sportBonus
    }
}
