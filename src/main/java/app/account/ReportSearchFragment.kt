package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import app.casino5.TransactionHistoryAdapter
import app.lifecycle.observeResult
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import events.AppLogger

/** The transaction history (menu 1013): the account's bookings in a date range, newest first; a row tap shows its details. */
class ReportSearchFragment : HiltDialogBaseOne() {
    lateinit var binding: ReportViews

    // The activity's user: the report is the signed-in account's.
    private val userViewModel: UserViewModel by activityViewModels()
    private val range = ReportRange()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportViews(this, inflater, container, R.string.transaction_history)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.iconView.setOnClickListener(DialogClickListener(this, 0))
        binding.confirmButton.setOnClickListener(DialogClickListener(this, 1))
        binding.dateFrom.setOnClickListener { pickReportDate(range.from, QuestionnaireStateObserver(this, 0)) }
        binding.dateTo.setOnClickListener { pickReportDate(range.to, QuestionnaireStateObserver(this, 1)) }
        binding.recyclerView.adapter = TransactionHistoryAdapter(TransactionHistoryAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<AccountTransferUI>)
        observeResult(this, userViewModel.accountTransactions, QuestionnaireStateObserver(this, 2), QuestionnaireStateObserver(this, 3))
        range.show(this, binding)
        search()
    }

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun handleDateEvent(event: AppLogger) = range.set(event, this, binding)

    /** Loads the report of the chosen range; the button comes back when the answer has been shown (or failed). */
    fun search() {
        binding.confirmButton.isEnabled = false
        userViewModel.loadAccountTransactions(range.from, range.to)
    }
}
