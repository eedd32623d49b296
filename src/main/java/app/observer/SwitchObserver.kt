/*
 * Routes every change from an androidx Observer to one target, picked by the switch value fixed at
 * construction. Each branch casts target, and often value, to the type it expects, so a wrong
 * pairing of target and switch throws a ClassCastException on the first change. Some branches only
 * forward the value into a state or holder, one handles a session result on a verification
 * activity, and two push successful Resource data into ticket and event lists.
 */
package app.observer

import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import app.braratro.EventAdapter
import app.jalvedor.ticket.TicketListAdapter
import com.bumptech.glide.e_2
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import com.ixrevan.sns.internal.core.presentation.camera.CameraX
import config.ConfigProvider
import deposit.DepositClickListener
import dialog.BaseDialogFragment
import holder.ValueHolder
import app.home2.HomeFragment
import launcher.CoroutineLauncher
import listener.ConfirmClickListener
import manager.VerificationManager
import response.SessionResponse
import result.Failure
import resource.Resource
import result.Success
import session.AuthApp
import session.SessionResult
import state.MutableState
import ticket2.MyBetsFragment
import ticket2.TurboPayoutDelayedAction
import util.CashOutDialog
import util.DefaultFormatter
import app.viewmodel2.BraraTroCache

/**
 * Switch values 0 to 4 have their own branches, and any other value treats target as a
 * HomeFragment.
 */
class SwitchObserver constructor(
    val target: Any?,
    val switch: Int,
) : Observer<Any?> {
    /**
     * Nothing is returned, so each branch acts only through side effects on target or on shared
     * singletons such as the log buffer.
     */
    override fun onChanged(value: Any?) {
        when (switch) {
            0 -> {
                target as MutableState<Any?>
                target.value = value
            }

            1 -> {
                target as CameraX
                CameraX.a(target, value as DepositClickListener?)
            }

            2 -> {
                target as IMVerificationActivity
                // A null value skips the success path and reaches the error checks, where the
                // error code reads as null, so no check matches and only hideLoading runs.
                value as SessionResult?
                target.n = false
                var session: SessionResponse? = null
                if (value != null) {
                    session = value.response
                    // Success returns early, so hideLoading at the end is not reached on this
                    // path, and a success with a null response returns with only the log line
                    // written.
                    if (value.isSuccess) {
                        CashOutDialog.Companion.getInstance().log += "completeSession - success: ${session?.describe()} \n"

                        if (session == null) return
                        target.z(session)
                        return
                    }
                }

                // Reached for a null value or any non-success result; the three checks below
                // compare the same code, so at most one of them can match.
                CashOutDialog.Companion.getInstance().log += "completeSession - error: ${value?.error?.f as String?}\n"
                if ((value?.error?.f as String?) == "not_found") {
                    // If building or showing the dialog throws, the stack trace is printed and
                    // target.y is called with a fixed code instead, so the outcome is still passed
                    // on.
                    try {
                        val builder = AlertDialog.Builder(target)
                        builder.setTitle("Error")
                        builder.setMessage("The session has expired or could not be found. Please try again.")
                        builder.setPositiveButton("Ok",
                            ConfirmClickListener(
                                target,
                                0,
                            ))
                        builder.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DefaultFormatter.Companion.getInstance()
                        target.y("session_not_found")
                    }
                }

                if ((value?.error?.f as String?) == "finished") {
                    try {
                        val builder = AlertDialog.Builder(target)
                        builder.setTitle("Error")
                        builder.setMessage("The session has already completed. Please back to the app.")
                        builder.setPositiveButton("Ok",
                            ConfirmClickListener(
                                target,
                                1,
                            ))
                        builder.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DefaultFormatter.Companion.getInstance()
                        target.y("session_already_completed")
                    }
                }

                // The pending code shows the loading container and loads the configured auth apps,
                // which may lead to an app-choice dialog.
                if ((value?.error?.f as String?) == "pending") {
                    target.n = true
                    val repo = ConfigProvider.Companion.getInstance().getSettings().getAuthApps(target.applicationContext)

                    (target.l.loadingContainer as FrameLayout).visibility = View.VISIBLE

                    // A null repo leaves apps null, so no dialog is offered, but hideLoading below
                    // still runs.
                    val apps: ArrayList<AuthApp>? = repo?.r() as ArrayList<AuthApp>?

                    if (apps != null) {
                        val pm = target.packageManager
                        val refactoredApps = ArrayList<AuthApp>()

                        // Each AuthApp is changed in place and installed is never reset to false.
                        // For example, an app whose packageName A fails the check while
                        // altPackageName B passes ends up with packageName B and installed true.
                        for (i in apps) {
                            val appPackage = i.packageName
                            val appIntentUri = i.altPackageName

                            if (e_2.w(pm, appPackage)) {
                                i.installed = true
                            }

                            // prefer the alternative package when it is installed
                            if (appIntentUri != null && e_2.w(pm, appIntentUri)) {
                                i.packageName = appIntentUri
                                i.installed = true
                            }

                            refactoredApps.add(i)
                        }

                        // Keeps only installed apps, in their original order.
                        val refactoredAppsInstalled = ArrayList<AuthApp>();
                        for (i in refactoredApps) {
                            if (i.installed) {
                                refactoredAppsInstalled.add(i)
                            }
                        }

                        // The dialog is offered when at least one app is installed, and zero
                        // installed apps open nothing here.
                        if (refactoredAppsInstalled.isNotEmpty()) {
                            VerificationManager.Companion.getInstance()
                            val baseDialogFragment = BaseDialogFragment()
                            baseDialogFragment.apps = refactoredAppsInstalled
                            target.x(baseDialogFragment)
                        }
                    }
                }

                // Runs for every path that does not return early, including all three error codes
                // and any unmatched one.
                target.hideLoading()

            }

            3 -> {
                target as ValueHolder<Any?>
                target.setValue(value)
            }

            4 -> {
                target as MyBetsFragment
                // value must be a Resource, and a Failure result does nothing.
                when (val resource = (value as Resource<*>).result) {
                    is Success<*> -> {
                        // While unusedFlag is set, a success changes nothing in the view model or
                        // adapter and launches no action.
                        if (!target.unusedFlag) {
                            // Null data becomes an empty ticket list in the view model, but the
                            // adapter keeps its current list, because the next check also needs
                            // non-null data.
                            target.getMyBetsViewModel().tickets = (resource.data as List<Nothing>?) ?: emptyList()
                            val data = (resource.data as List<Nothing>?)
                            if (data != null && !target.fetchStarted) {
                                ((target.binding.ticketList as RecyclerView).adapter as TicketListAdapter).submitList(
                                    data
                                )
                            }
                            // Launched on every success that passes the flag check, whether or not
                            // the list was submitted.
                            CoroutineLauncher.launch(target.lifecycleScope, null, null, TurboPayoutDelayedAction(target, null, 0), 3)

                        }
                        Unit
                    }

                    is Failure -> {
                        Unit
                    }
                }
            }

            else -> {
                target as HomeFragment
                val resource = value as Resource<*>
                val state = resource.result

                // As in branch 4, value must be a Resource, and a Failure result does nothing.
                when (state) {
                    is Success<*> -> {

                        val list = state.data as List<EventUI>?
                        list?.let {
                            val braraTro = target.getHomeViewModel()
                            // Only EventRowUI items are kept. For a list of three EventUI items,
                            // two of them EventRowUI, the cache gets those two in order.
                            val rawEvents = it.filterIsInstance<EventRowUI>()
                            val filteredEvents = rawEvents

                            // An empty or row-free list leaves the previously cached events in
                            // place rather than clearing them.
                            if (filteredEvents.isNotEmpty()) {
                                BraraTroCache.events = filteredEvents
                            }
                        }


                        // Rows are submitted only while footerInitialized is false, and nothing is
                        // submitted when sportAdapterRef is null or its get returns null.
                        if (!target.getHomeViewModel().footerInitialized && list != null) {
                            (target.sportAdapterRef?.get() as EventAdapter?)?.let { adapter ->
                                adapter.submitList(list.filterIsInstance<EventRowUI>())
                            }
                        }

                        Unit
                    }

                    is Failure -> {
                        Unit
                    }
                }
            }
        }
    }
}
