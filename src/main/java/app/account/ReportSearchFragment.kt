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
import app.casino5.TransactionHistoryAdapter
import app.lifecycle.observeResult
import app.ui2.OnDateFromSelected
import app.ui2.OnToFromSelected
import app.viewbinding.BottomBarItemBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import co.codemind.meridianbet.com.cy.R as AppR
import events.AppLogger
import sport.formatDateTime
import java.util.Date

/** The transaction history (menu 1013): the account's bookings in a date range, newest first; a row tap shows its details. */
class ReportSearchFragment : HiltDialogBaseOne() {
    /** The screen's views (fragment_report_search). */
    class Views(root: View) {
        @JvmField val root: View = root
        @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
        @JvmField val dateFrom: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_from)
        @JvmField val dateTo: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_to)
        @JvmField val confirmButton: Button = root.requireViewById<Button>(AppR.id.confirm_button)
        @JvmField val button: Button = confirmButton
        @JvmField val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(AppR.id.recycler_view)
        @JvmField val empty: TextView = root.requireViewById<TextView>(AppR.id.text_view_empty)
        @JvmField val group: Group = root.requireViewById<Group>(AppR.id.group_empty)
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
        binding.header.nameView.text = getLocalizedString(R.string.transaction_history)
        binding.header.iconView.setOnClickListener(DialogClickListener(this, 0))
        binding.confirmButton.text = getLocalizedString(R.string.label_confirm)
        binding.empty.text = getLocalizedString(R.string.no_transactions)
        binding.confirmButton.setOnClickListener(DialogClickListener(this, 1))
        binding.dateFrom.setOnClickListener { pickReportDate(dateFrom, QuestionnaireStateObserver(this, 0)) }
        binding.dateTo.setOnClickListener { pickReportDate(dateTo, QuestionnaireStateObserver(this, 1)) }
        binding.recyclerView.adapter = TransactionHistoryAdapter(TransactionHistoryAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<AccountTransferUI>)
        observeResult(this, userViewModel.accountTransactions, QuestionnaireStateObserver(this, 2), QuestionnaireStateObserver(this, 3))
        showDates()
        search()
    }

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun handleDateEvent(event: AppLogger) {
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
        userViewModel.loadAccountTransactions(dateFrom, dateTo)
    }
}
