/*
 * Shows the availability periods in a RecyclerView built in code and handles edits to them.
 * onViewCreated subscribes to the view model's periods live data and then asks for the periods.
 * Each successful load is written to the shared availabilityPeriods store and submitted to the
 * adapter. The adapter reports a day's edit back through this fragment as its LimitPeriodListener,
 * and onEdit opens the per-day dialog for that day.
 */
package app.evbelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.limit.period.LimitPeriodAdapter
import app.viewmodel2.PersonalLimitsViewModel
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import co.codemind.meridianbet.com.cy.R
import limit.availability.dialog.AvailabilityPeriodDialog
import observers.collectResource
import store.availabilityPeriods

/**
 * The availability periods screen (personal limits row 1023): the week's days with the period the server keeps for each
 * (LimitPeriodAdapter); a day's edit opens AvailabilityPeriodDialog, which asks for the week again once it has set one.
 */
class AvailabilityPeriodLimitsFragment : BaseLimitDialogFragment(), LimitPeriodListener {
    val viewModel: PersonalLimitsViewModel by viewModels()
    val adapter = LimitPeriodAdapter(this)

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Starts out as a call that fetches the periods again, so invoking it reloads the list through
     * the same observer.
     */
    var onRefreshListener: OnRefreshListener? = OnRefreshListener { viewModel.getAvailabilityPeriods() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@AvailabilityPeriodLimitsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only successes are handled here: the store is updated before the list, so other readers
        // of availabilityPeriods see what is on screen.
        collectResource(viewModel.availabilityPeriodsLiveData, onSuccess = {
            availabilityPeriods = it
            adapter.submitList(it)
        })
        // The fetch is started after the observer is attached, so its result reaches the adapter.
        viewModel.getAvailabilityPeriods()
    }

    override fun onEdit(period: LimitAvailabilityPeriodUI) {
        // The dialog knows only the day of the week; the period itself is not passed to it.
        AvailabilityPeriodDialog().apply { dayOfWeek = period.dayOfWeek }.show(childFragmentManager, "AVAILABILITY_PERIOD_DAY")
    }
}
