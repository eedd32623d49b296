package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import app.casino5.CasinoTransactionAdapter
import app.lifecycle.observeResult
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import events.AppLogger

/** The casino transactions (menu 1014): the account's casino bets and wins in a date range, newest first; a row tap shows its details. */
class ReportDateFilterDialog : HiltDialogBaseFour() {
    lateinit var binding: ReportViews

    // The activity's user: the report is the signed-in account's.
    private val userViewModel: UserViewModel by activityViewModels()
    private val range = ReportRange()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportViews(this, inflater, container, R.string.casino_transactions)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.iconView.setOnClickListener(ReportDateFilterClickListener(this, 0))
        binding.confirmButton.setOnClickListener({ search() })
        binding.dateFrom.setOnClickListener { pickReportDate(range.from, ResultObserver(this, 2)) }
        binding.dateTo.setOnClickListener { pickReportDate(range.to, ResultObserver(this, 3)) }
        binding.transactionList.adapter = CasinoTransactionAdapter(CasinoTransactionAdapter.diffCallback as DiffUtil.ItemCallback<CasinoTransferUI>)
        observeResult(this, userViewModel.casinoTransactions, ResultObserver(this, 0), ResultObserver(this, 1))
        range.show(this, binding)
        search()
    }

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun onDateChanged(event: AppLogger) = range.set(event, this, binding)

    /** Loads the report of the chosen range; the button comes back when the answer has been shown (or failed). */
    fun search() {
        binding.confirmButton.isEnabled = false
        userViewModel.loadCasinoTransactions(range.from, range.to)
    }

    /** Clears the date range and loads the whole report again. */
    fun resetSearch() {
        range.from = null
        range.to = null
        range.show(this, binding)
        search()
    }
}
