/*
 * Turns the results of loading and saving the session duration limit into button, progress and
 * message updates on a SessionDurationLimitsFragment. The branch is chosen by the type fixed at
 * construction.
 */
package app.evbelor

import app.dialogs.BaseActivity
import app.ui.limit.ExclusionLimitResult
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import config.SessionValues
import validation.errors.RequestError

/**
 * Single callback class; type 0 handles the loaded limit, 1 a successful save, any other value an
 * RequestError.
 */
internal class PauseLimitActionHandler(
        private val fragment: SessionDurationLimitsFragment,
        private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when(type) {
            0 -> {
                val limits = result as ExclusionLimitResult
                fragment.viewModel.selectedLimitId = limits.limit?.id
                // Elvis binds tighter than !=, so the id is compared with sessionLimitType, or
                // with "UNLIMITED_ACCESS" when that is null. For example, id "X" with a null
                // session type enables Set, while a null id leaves Set disabled.
                fragment.binding.buttonSet.isEnabled = fragment.viewModel.selectedLimitId
                        ?.let { it != SessionValues.sessionLimitType ?: "UNLIMITED_ACCESS" }
                        ?: false
                // A null selected id also enables Cancel, since null differs from
                // "UNLIMITED_ACCESS".
                fragment.binding.buttonCancel.isEnabled =
                        fragment.viewModel.selectedLimitId != "UNLIMITED_ACCESS"
            }
            1 -> {
                val dialog = fragment
                ViewUtils.setVisible(dialog.binding.buttonSet, true)
                ViewUtils.setVisible(dialog.binding.progressBar, false)
                // With a host other than BaseActivity the safe cast gives null and no toast
                // appears, though the buttons are already restored; tapping the toast's positive
                // button restarts the activity.
                val activity = dialog.activity as? BaseActivity
                activity?.showToast(
                        message = fragment.getLocalizedString(R.string.pl_session_duration_successfully_set),
                        isError = false,
                        onPositiveButtonClick = { activity.restart() },
                )
            }
            else -> {
                // Every type other than 0 and 1 lands here and must receive RequestError, or the cast
                // throws.
                val error = result as RequestError
                // Like the success branch, this shows Set again and hides the progress bar before
                // the error is passed to the fragment's showError.
                val dialog = fragment
                ViewUtils.setVisible(dialog.binding.buttonSet, true)
                ViewUtils.setVisible(dialog.binding.progressBar, false)
                dialog.showError(error)
            }
        }
    }
}
