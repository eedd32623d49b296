package app.evbelor

import android.view.View
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import translations.Translator

/**
 * The pause dialog's clicks, by [kind]: 0 the header's close button and 1 the limit's header card close the dialog (back to
 * the personal limits list); 2 saves the picked pause (the progress replaces the save button until ExclusionCallback 4/5
 * has the server's answer); 3 clears the pick ("clear all": no pause, saved as such).
 */
class LimitClickListener(val fragment: PauseLimitDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding
        when (kind) {
            0, 1 -> fragment.dismiss()
            2 -> {
                binding.buttonSet.visibility = View.INVISIBLE
                ViewUtils.setVisible(binding.buttonProgress, true)
                fragment.limitViewModel.savePauseLimit()
            }
            else -> {
                binding.sessionDurationWidget.clear()
                binding.sessionDurationWidget.setText(Translator.resolveResourceName(R.string.choose_option, binding.sessionDurationWidget.context))
                fragment.limitViewModel.selectedLimitId = ""
                binding.buttonSet.isEnabled = fragment.limitViewModel.canSave()
                binding.buttonCancel.isEnabled = false
            }
        }
    }
}
