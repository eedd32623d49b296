package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.casino5.CasinoTransactionAdapter
import app.lifecycle.observeResult
import app.ui2.OnDateFromSelected
import app.ui2.OnToFromSelected
import app.viewbinding.BottomBarItemBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import co.codemind.meridianbet.com.cy.R as AppR
import events.AppLogger
import sport.formatDateTime
import java.util.Date

/** The casino transactions (menu 1014): the account's casino bets and wins in a date range, newest first; a row tap shows its details. */
class ReportDateFilterDialog : HiltDialogBaseFour() {
    /** The screen's views (fragment_report_search). */
    class Views(root: View) {
        @JvmField val root: View = root
        @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
        @JvmField val dateFrom: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_from)
        @JvmField val dateTo: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_to)
        @JvmField val confirmButton: Button = root.requireViewById<Button>(AppR.id.confirm_button)
        @JvmField val submitButton: Button = confirmButton
        @JvmField val transactionList: RecyclerView = root.requireViewById<RecyclerView>(AppR.id.recycler_view)
        @JvmField val empty: TextView = root.requireViewById<TextView>(AppR.id.text_view_empty)
        @JvmField val emptyGroup: Group = root.requireViewById<Group>(AppR.id.group_empty)
    }

    lateinit var binding: Views

    // The activity's user: the report is the signed-in account's.
    private val userViewModel: UserViewModel by activityViewModels()
    private var dateFrom: Date? = null
    private var dateTo: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Views(inflater.inflate(AppR.layout.fragment_report_search, container, false))
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.nameView.text = getLocalizedString(R.string.casino_transactions)
        binding.header.iconView.setOnClickListener(DialogClickListener2(this, 0))
        binding.confirmButton.text = getLocalizedString(R.string.label_confirm)
        binding.empty.text = getLocalizedString(R.string.no_transactions)
        binding.confirmButton.setOnClickListener({ search() })
        binding.dateFrom.setOnClickListener { pickReportDate(dateFrom, ResultObserver(this, 2)) }
        binding.dateTo.setOnClickListener { pickReportDate(dateTo, ResultObserver(this, 3)) }
        binding.transactionList.adapter = CasinoTransactionAdapter(CasinoTransactionAdapter.diffCallback as DiffUtil.ItemCallback<CasinoTransferUI>)
        observeResult(this, userViewModel.casinoTransactions, ResultObserver(this, 0), ResultObserver(this, 1))
        showDates()
        search()
    }

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun onDateChanged(event: AppLogger) {
        when (event) {
            is OnDateFromSelected -> dateFrom = event.date
            is OnToFromSelected -> dateTo = endOfReportDay(event.date)
        }
        showDates()
    }

    private fun showDates() {
        binding.dateFrom.text = dateFrom?.formatDateTime() ?: getLocalizedString(R.string.report_from)
        binding.dateTo.text = dateTo?.formatDateTime() ?: getLocalizedString(R.string.report_to)
    }

    /** Loads the report of the chosen range; the button comes back when the answer has been shown (or failed). */
    fun search() {
        binding.confirmButton.isEnabled = false
        userViewModel.loadCasinoTransactions(dateFrom, dateTo)
    }

    /** Clears the date range and loads the whole report again. */
    fun resetSearch() {
        dateFrom = null
        dateTo = null
        showDates()
        search()
    }
}
