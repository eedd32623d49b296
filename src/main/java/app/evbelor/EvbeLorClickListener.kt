package app.evbelor

import android.view.View
import app.account.deactivation.AccountDeactivationDialog
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import ui.dialog.SelfExclusionDialog

/**
 * The exclusion limits dialog's clicks, by [kind]: 0 the header's close and 1 the limit's header card close the dialog (back
 * to the personal limits list); 2 clears both picks ("clear all"); 3 saves the picked time-out; 4 opens the account
 * deactivation questionnaire; 5 asks once more and then sets the picked self-exclusion. A save's answer comes to
 * EvbeLorCallback 6 / 0.
 */
class EvbeLorClickListener(val fragment: EvbeLorDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding
        val viewModel = fragment.limitsViewModel
        when (kind) {
            0, 1 -> fragment.dismiss()
            2 -> {
                binding.timeOutWidget.clear()
                binding.selfExclusionWidget.clear()
                viewModel.timeout = null
                viewModel.selfExclusion = null
                binding.saveButton.isEnabled = false
                binding.selfExclusionButton.isEnabled = false
            }
            3 -> {
                binding.saveButton.visibility = View.INVISIBLE
                ViewUtils.setVisible(binding.buttonProgress, true)
                viewModel.setExclusion(null, viewModel.timeout)
            }
            4 -> AccountDeactivationDialog().show(fragment.navigationController.fragmentManager, "FRAGMENT_QUESTIONARY")
            else -> {
                val period = viewModel.selfExclusion ?: return
                SelfExclusionDialog().apply {
                    header = fragment.getLocalizedString(R.string.pl_self_exclusion)
                    title = fragment.getLocalizedString(R.string.pl_self_exclusion)
                    description = fragment.getLocalizedString(R.string.pl_self_exclusion_description)
                    showCancelButton = true
                    isDangerous = true
                    onConfirm = {
                        dismiss()
                        viewModel.setExclusion(period, null)
                    }
                }.show(fragment.childFragmentManager, "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG")
            }
        }
    }
}
