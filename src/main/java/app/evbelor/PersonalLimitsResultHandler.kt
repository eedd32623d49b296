/*
 * Routes callbacks from the transaction-limits screen through one handler whose mode decides how
 * the event is read and what the fragment updates. The modes cover a success toast, save results,
 * exceed-limit updates, a self-limitation dialog, per-item form events, rebuilding the limit list
 * and clearing input errors. Every branch reaches the views through fragment.binding and the data
 * layer through fragment.viewModel, so the binding must exist before any mode that uses it runs.
 * An event of the wrong type for its mode throws ClassCastException at the cast.
 */
package app.evbelor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import app.common.CallbackAction
import app.dialogs.BaseActivity
import app.limitviews.LimitHeaderView
import app.ui.limit.LimitInputView
import app.limitviews.LimitItemChanged
import app.limitviews.LimitItemEvent
import app.limitviews.LimitItemIdle
import app.limitviews.LimitItemScroll
import app.ui.limit.LimitItemView
import app.util.LimitFormUtils
import validation.errors.LimitSuccessResult
import app.viewmodel.LimitItemListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import be.evvaria.meridianbet.shared.ui.view.limit.widget.EGamesLimitWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget

class PersonalLimitsResultHandler(
    val fragment: TransactionLimitsFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // The dismiss callback is a LimitsDialogAction of kind 2 bound to the same
                // fragment. When the activity is not a BaseActivity, the ?. call skips the toast
                // entirely.
                val m = fragment.translate(R.string.pl_success_set_limits)
                (fragment.activity as? BaseActivity)?.showToast(
                    m,
                    false,
                    onDismiss = LimitsDialogAction(fragment, 2)
                )
            }
            1 -> {
                // Loading stops before the branch, so it ends on both success and failure. A null
                // event is not a LimitSuccessResult, so it goes to handleError(null).
                val te = event as app.validation.errors.AppException?
                fragment.setLoading(false)
                // On success the limits are applied with true; the else mode applies them with
                // false.
                if (te is LimitSuccessResult) {
                    (fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget).applyLimits(te.limits, true)
                } else {
                    fragment.handleError(te)
                }
            }
            2 -> {
                // Both widgets receive the same exceed value before a reload is requested by
                // posting Unit to reloadLimits. Mode 3 updates only the e-games widget and posts
                // nothing.
                val et = event as ExceedLimitUI
                (fragment.binding.eGamesLimitWidget as EGamesLimitWidget).exceedLimit = et
                (fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget).exceedLimit = et
                fragment.viewModel.reloadLimits.postValue(Unit)
            }
            3 -> {
                val et = event as ExceedLimitUI
                (fragment.binding.eGamesLimitWidget as EGamesLimitWidget).exceedLimit = et
            }
            4 -> {
                fragment.dialogHelper.showDialog(
                    fragment.translate(R.string.limit_self_limitation),
                    fragment.translate(R.string.limit_self_limitation_desc),
                    "",
                    fragment.translate(R.string.limit_btn_cancel),
                    -1,
                    CallbackAction(8),
                )
                // launchBlock is called in the same invocation, right after showDialog returns.
                fragment.viewModel.launchBlock()
            }
            5 -> {
                // Idle events do nothing. A changed item submits the whole form read back from the
                // widget, and Cancel is enabled only when that form has input. A scroll event
                // scrolls the main view vertically to the item's offset.
                when (val itemEvent = event as LimitItemEvent) {
                    is LimitItemIdle -> {
                    }
                    is LimitItemChanged -> {
                        val form = (fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget).getForm()
                        fragment.viewModel.launchForm(form)
                        val binding = fragment.binding
                        (binding.buttonCancel as Button).isEnabled =
                            LimitFormUtils.hasInput((binding.limitTransactionWidget as PersonalLimitTransactionWidget).getForm())
                    }
                    is LimitItemScroll -> {
                        (fragment.binding.mainScroll as NestedScrollView).smoothScrollTo(0, itemEvent.offset)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // The progress bar is hidden even when the list is null. A null list leaves both
                // widgets untouched.
                val et = event as List<LimitTransactionUI>?
                (fragment.binding.progressBar as ProgressBar).visibility = View.GONE
                if (et != null) {
                    // Only the first data item flagged as a weekly deposit feeds the e-games
                    // widget. If none matches, limitData becomes null before refresh.
                    val limitDataUI = et.filterIsInstance<LimitTransactionDataUI>().firstOrNull { it.isWeeklyDeposit }
                    val eGamesWidget = fragment.binding.eGamesLimitWidget as EGamesLimitWidget
                    eGamesWidget.limitData = limitDataUI
                    eGamesWidget.refresh()
                    val transactionWidget = fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget
                    transactionWidget.items = et
                    // Old rows are removed before the rebuild, so a repeated delivery replaces the
                    // rows instead of appending to them.
                    transactionWidget.removeAllViews()
                    for (item in et) {
                        val context: Context = transactionWidget.context
                        // Data items get an input row and all other items a header row. For
                        // example, a list of one header and two data items yields one
                        // LimitHeaderView followed by two LimitInputView, in list order.
                        val itemView: LimitItemView = if (item is LimitTransactionDataUI) {
                            LimitInputView(context)
                        } else {
                            LimitHeaderView(context)
                        }
                        itemView.bind(item)
                        // Each row takes the widget's exceed limit as it stands when the row is
                        // created.
                        itemView.applyExceedLimit(transactionWidget.exceedLimit)
                        itemView.setListener(LimitItemListener(transactionWidget, 10))
                        transactionWidget.addView(itemView)
                    }
                    (fragment.binding.buttonCancel as Button).isEnabled =
                        LimitFormUtils.hasInput(et.filterIsInstance<LimitTransactionDataUI>())
                }
            }
            // Set is re-enabled, and errors are cleared only on LimitInputView children; header
            // rows are left as they are.
            7 -> {
                (fragment.binding.buttonSet as Button).isEnabled = true
                (fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget as ViewGroup)
                    .let { group ->
                        for (i in 0 until group.childCount) {
                            group.getChildAt(i).let { child ->
                                if (child is LimitInputView) child.clearError()
                            }
                        }
                    }
                fragment.setLoading(false)
            }
            else -> {
                // Set is disabled and loading stops for any result. Limits are applied, with
                // false, only for a LimitSuccessResult; a failure or null changes nothing more.
                val et = event as app.validation.errors.AppException?
                (fragment.binding.buttonSet as Button).isEnabled = false
                fragment.setLoading(false)
                if (et is LimitSuccessResult) {
                    (fragment.binding.limitTransactionWidget as PersonalLimitTransactionWidget).applyLimits(et.limits, false)
                }
            }
        }
    }
}
