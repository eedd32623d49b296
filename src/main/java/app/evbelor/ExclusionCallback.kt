/*
 * Handles results for PauseLimitDialogFragment's self-exclusion section through one function
 * object whose index selects the branch: choosing an option, receiving the option list, receiving
 * the current pause, resetting, success after saving, and errors. Every branch writes to the
 * fragment's limitViewModel or binding, and most recompute save enablement through canSave, so
 * selectedLimitId and selectedDuration stay the inputs to that check.
 */
package app.evbelor

import app.dialogs.BaseActivity

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

import callbacks.FragmentCallback
import errors.ApiError
import app.ui.limit.ExclusionLimitResult
import translations.Translator
import viewextensions.setVisible

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * p1 is cast to the type each branch expects; a value of another type throws ClassCastException.
 */
class ExclusionCallback(val fragment: PauseLimitDialogFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A null limit or id is stored as an empty string.
                fragment.limitViewModel.selectedLimitId = (p1 as ExclusionLimitResult).limit?.id ?: ""
                fragment.binding.saveButton.isEnabled = fragment.limitViewModel.canSave()
                // With selectedLimitId "A" and selectedDuration "A" the card is disabled; any
                // difference enables it.
                fragment.binding.exclusionCard.isEnabled =
                    fragment.limitViewModel.selectedLimitId != fragment.limitViewModel.selectedDuration
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<ExclusionLimitUI>?
                fragment.binding.selfExclusionWidget.bind("", list ?: emptyList(), ExclusionCallback(fragment, 0))
                fragment.limitViewModel.fetchPlExclusionLimit()
            }
            2 -> {
                val ui = p1 as PersonalPauseLimitUI?
                fragment.limitViewModel.selectedDuration = ui?.exclusionDuration
                fragment.binding.selfExclusionWidget.setSelected(
                    ui?.exclusionDuration ?: "LIFETIME"
                )
                fragment.binding.saveButton.isEnabled = fragment.limitViewModel.canSave()
            }
            3 -> {
                val widget = fragment.binding.selfExclusionWidget
                widget.setText(Translator.resolveResourceName(R.string.choose_option, widget.context))
                // Cleared to an empty string, not null.
                fragment.limitViewModel.selectedDuration = ""
                fragment.binding.saveButton.isEnabled = fragment.limitViewModel.canSave()
            }
            4 -> {
                val ui = p1 as PersonalPauseLimitUI?
                fragment.binding.saveButton.setVisible(true)
                fragment.binding.deactivateTitle.setVisible(false)
                // A missing excludedUntil falls back to 0, the epoch in milliseconds.
                val date = ui?.excludedUntil ?: 0L
                val sdf = SimpleDateFormat("MMMM d yyyy HH:mm:ss", Locale.US).format(Date(date))
                val message = fragment.getTranslation(R.string.pl_pause_successfully_set)
                (fragment.activity as? BaseActivity)?.showToast(
                    "$message $sdf",
                    success = false
                ) { FragmentCallback(fragment, 18).invoke() }
            }
            else -> {
                // Any index other than 0 to 4 expects an ApiError.
                val error = p1 as ApiError
                fragment.binding.saveButton.setVisible(true)
                fragment.binding.deactivateTitle.setVisible(false)
                fragment.handleError(error)
            }
        }
    }
}
