/*
 * Applies the exclusion dialog's results and widget events to its views, picking the branch by the
 * kind fixed at construction. Each call reads the fragment's binding and limits view model afresh,
 * so one instance stays valid across view changes. Kind 5 binds both option widgets with new
 * instances of this class (kinds 7 and 8), so picks come back here. Both action buttons stay
 * disabled until a pick stores a non-null id.
 */
package app.evbelor

import app.dialogs.BaseActivity
import app.ui2.ViewUtils
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import app.ui.limit.ExclusionLimitResult
import validation.errors.RequestError

/**
 * The exclusion limits dialog's results, by [kind]: 0 a save's error; 3 / 4 the time-out / self-exclusion chooser opened
 * or closed (the other one is locked while it is open); 5 the choosers' options (time-outs, self-exclusions); 6 a save's
 * answer (its message); 7 / 8 a time-out / self-exclusion picked.
 */
class EvbeLorCallback(val fragment: EvbeLorDialogFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val binding = fragment.binding
        val viewModel = fragment.limitsViewModel
        when (kind) {
            0 -> {
                // A failed save undoes the loading state that EvbeLorClickListener 3 set, so the
                // player can try again.
                ViewUtils.setVisible(binding.saveButton, true)
                ViewUtils.setVisible(binding.buttonProgress, false)
                fragment.showError(p1 as RequestError)
            }
            // The flag is true while the other chooser is open, so its negation locks this widget.
            3 -> binding.selfExclusionWidget.isEnabled = !(p1 as Boolean)
            4 -> binding.timeOutWidget.isEnabled = !(p1 as Boolean)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val options = p1 as Pair<List<ExclusionLimitUI>, List<ExclusionLimitUI>>
                binding.timeOutWidget.bind("", options.first, EvbeLorCallback(fragment, 7))
                binding.selfExclusionWidget.bind("", options.second, EvbeLorCallback(fragment, 8))
                // Freshly bound options carry no pick yet, so neither action can run until 7 or 8
                // enables it.
                binding.saveButton.isEnabled = false
                binding.selfExclusionButton.isEnabled = false
            }
            6 -> {
                ViewUtils.setVisible(binding.saveButton, true)
                ViewUtils.setVisible(binding.buttonProgress, false)
                (fragment.activity as? BaseActivity)?.showToast(p1.toString(), false) { fragment.dismissAllowingStateLoss() }
            }
            7 -> {
                // A result without a limit stores null, which disables save again; for example, a
                // cleared pick gives null and isEnabled false.
                viewModel.timeout = (p1 as ExclusionLimitResult).limit?.id
                binding.saveButton.isEnabled = viewModel.timeout != null
            }
            else -> {
                // Only the self-exclusion button follows this pick; save stays tied to the
                // time-out alone.
                viewModel.selfExclusion = (p1 as ExclusionLimitResult).limit?.id
                binding.selfExclusionButton.isEnabled = viewModel.selfExclusion != null
            }
        }
    }
}
