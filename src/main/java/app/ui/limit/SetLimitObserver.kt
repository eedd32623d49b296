/*
 * Reacts to one value for the limits dialog, with the branch fixed by kind at construction. Kind 0
 * rebuilds the rows, kinds 1 and 2 handle form state, kinds 3 and 4 handle the save result, and
 * any other kind handles form changes. Each branch casts the payload to the type it expects, so
 * pairing a kind with the wrong value type throws. All branches go through dialog.binding, so they
 * need the dialog's view to exist.
 */
package app.ui.limit

import androidx.core.view.children
import app.dialogs.BaseActivity
import app.viewmodel2.UiActionHandler
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import validation.errors.RequestError
import validation.errors.LimitSuccessResult

class SetLimitObserver(
    private val dialog: SetLimitDialog,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null list is treated as empty, which leaves the widget with no rows.
                val limits = (p1 as List<SetLimitItemUI>?).orEmpty()
                with(dialog.binding.setLimitMainWidget) {
                    this.limits = limits
                    // Old rows are removed first, so each new emission replaces the rows instead
                    // of adding to them.
                    removeAllViews()
                    limits.forEach { limitItemUI ->
                        val item = SetLimitItemView(context)
                        item.bind(limitItemUI)
                        item.setListener(UiActionHandler(this, 11))
                        addView(item)
                    }
                }
            }

            1 -> {
                dialog.binding.buttonSet.isEnabled = true
                dialog.setLoading(false)
                with(dialog.binding.setLimitMainWidget) {
                    // The safe cast skips children that are not limit rows.
                    children.forEach { (it as? SetLimitItemView)?.clear() }
                }
            }

            2 -> {
                dialog.binding.buttonSet.isEnabled = false
                dialog.setLoading(false)
                // An RequestError that is not a LimitSuccessResult leaves the rows untouched.
                val result = (p1 as RequestError) as? LimitSuccessResult
                if (result != null) {
                    with(dialog.binding.setLimitMainWidget) {
                        children.forEach {
                            val item = it as? SetLimitItemView ?: return@forEach
                            val limit =
                                result.limits.firstOrNull { limit -> limit.key() == item.setLimitItemUI?.type.orEmpty() }
                            if (limit != null) {
                                item.bindLimit(limit)
                            } else {
                                item.clear()
                            }
                        }
                    }
                }
            }

            3 -> {
                // The toast shows only when the activity is a BaseActivity. The dialog closes only
                // when the positive button is clicked.
                dialog.setLoading(false)
                (dialog.activity as? BaseActivity)?.showToast(
                    dialog.getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_success_set_limits),
                    false,
                    onPositiveButtonClick = {
                        dialog.dismiss()
                    }
                )
            }

            4 -> {
                // When the activity is null, no error is shown.
                dialog.setLoading(false)
                (dialog.activity as BaseActivity?)?.showError(p1 as RequestError)
            }

            else ->{
                // Reached by kind 5 and by any other kind without its own branch.
                p1 as LimitFormChanged
                // An invalid form is not sent, and the view model keeps its previous session
                // duration.
                if(dialog.binding.setLimitMainWidget.isValid()){
                    dialog.viewModel.setSessionDuration(dialog.binding.setLimitMainWidget.form)
                }
            }
        }
    }
}
