package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DialogActionFragment
import app.ui2.OnDateFromSelected
import app.ui2.OnToFromSelected
import app.viewbinding.BottomBarItemBinding
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR
import events.AppLogger
import sport.formatDateTime
import java.util.Date

/**
 * The views of the two transaction reports (fragment_report_search: account and casino); the account report's observers
 * call the list, its empty group and the button recyclerView, group and button, the casino report's transactionList,
 * emptyGroup and submitButton.
 */
class ReportViews(@JvmField val root: View) {
    @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
    @JvmField val dateFrom: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_from)
    @JvmField val dateTo: TextView = root.requireViewById<TextView>(AppR.id.text_view_date_to)
    @JvmField val confirmButton: Button = root.requireViewById<Button>(AppR.id.confirm_button)
    @JvmField val button: Button = confirmButton
    @JvmField val submitButton: Button = confirmButton
    @JvmField val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(AppR.id.recycler_view)
    @JvmField val transactionList: RecyclerView = recyclerView
    @JvmField val empty: TextView = root.requireViewById<TextView>(AppR.id.text_view_empty)
    @JvmField val group: Group = root.requireViewById<Group>(AppR.id.group_empty)
    @JvmField val emptyGroup: Group = group

    /** The report screen's views, its title, confirm button and empty text in the app's language. */
    constructor(fragment: DialogActionFragment, inflater: LayoutInflater, container: ViewGroup?, title: Int) :
        this(inflater.inflate(AppR.layout.fragment_report_search, container, false)) {
        header.nameView.text = fragment.getLocalizedString(title)
        confirmButton.text = fragment.getLocalizedString(R.string.label_confirm)
        empty.text = fragment.getLocalizedString(R.string.no_transactions)
    }
}

/** A transaction report's date range, shown on its date fields (a field's label while that end is unset). */
class ReportRange {
    var from: Date? = null
    var to: Date? = null

    /** A picked date: the start of the range, or the end of the range (its whole day). */
    fun set(event: AppLogger, fragment: DialogActionFragment, views: ReportViews) {
        when (event) {
            is OnDateFromSelected -> from = event.date
            is OnToFromSelected -> to = endOfReportDay(event.date)
        }
        show(fragment, views)
    }

    fun show(fragment: DialogActionFragment, views: ReportViews) {
        views.dateFrom.text = from?.formatDateTime() ?: fragment.getLocalizedString(R.string.report_from)
        views.dateTo.text = to?.formatDateTime() ?: fragment.getLocalizedString(R.string.report_to)
    }
}
