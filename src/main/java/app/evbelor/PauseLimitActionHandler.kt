package app.evbelor

import app.dialogs.CashOutDialog
import app.toast.ToastRetryLambda
import app.ui.limit.ExclusionLimitResult
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import com.google.android.gms.internal.measurement.d4_2
import validation.errors.ApiError3

/**
 * Single callback class; type 0 handles the loaded limit, 1 a successful save, any other value an
 * ApiError3.
 */
internal class PauseLimitActionHandler(
        private val fragment: SessionDurationDialogFragment,
        private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when(type) {
            0 -> {
                // Unchecked cast: type 0 must only receive ExclusionLimitResult.
                val limits = result as ExclusionLimitResult
                fragment.limitViewModel.selectedLimitId = limits.limit?.id
                // A null selected id disables the save button.
                fragment.binding.buttonSet.isEnabled = fragment.limitViewModel.selectedLimitId
                        ?.let { it != d4_2.j ?: "UNLIMITED_ACCESS" }
                        ?: false
                // Clearing is disabled only for the "UNLIMITED_ACCESS" id.
                fragment.binding.buttonCancel.isEnabled =
                        fragment.limitViewModel.selectedLimitId != "UNLIMITED_ACCESS"
            }
            1 -> {
                val dialog = fragment
                // Success and failure both restore the save button and hide progress, so the user
                // can act again.
                ViewUtils.setVisibleIf(dialog.binding.buttonSet, true)
                ViewUtils.setVisibleIf(dialog.binding.progressBar, false)
                val activity = dialog.activity as? CashOutDialog
                activity?.showToast(
                        message = fragment.getLocalizedString(R.string.pl_session_duration_successfully_set),
                        isError = false,
                        retry = ToastRetryLambda(fragment, 19),
                )
            }
            else -> {
                // Every type other than 0 and 1 lands here and must receive ApiError3, or the cast
                // throws.
                val error = result as ApiError3
                val dialog = fragment
                ViewUtils.setVisibleIf(dialog.binding.buttonSet, true)
                ViewUtils.setVisibleIf(dialog.binding.progressBar, false)
                dialog.showError(error)
            }
        }
    }
}
