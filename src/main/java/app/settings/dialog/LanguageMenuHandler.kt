/*
 * Handles callbacks for the settings dialog by changing its binding and fields directly. Kind 0
 * collapses the language list and forwards the pick as a click event, while other kinds set the
 * fingerprint switch from a FilterMode.
 */
package app.settings.dialog

import app.filter2.FilterMode
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/**
 * Kind 0 receives the language row's LanguageUI and kind 1 any other kind a FilterMode; an argument of the other
 * type throws ClassCastException.
 */
class LanguageMenuHandler(private val fragment: CasinoSettingsFragment, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit = when (kind) {
        0 -> with(fragment) {
            // The event is built first and sent last, after the list is collapsed.
            val event = (p1 as LanguageUI).let { LeftMenuEvent.OnClickLanguage(it.locale, it.language) }
            languageExpanded = false
            binding.imageArrowLanguage.setImageResource(R.drawable.ic_arrow_right_theme)
            ViewUtils.setVisible(binding.recyclerViewLanguages, languageExpanded)
            languageSelectListener?.invoke(event)
        }

        else -> with(fragment) {
            when (p1 as FilterMode) {
                FilterMode.enabled -> {
                    // This change keeps the listener attached, so if the switch was checked,
                    // fingerprintListener's off branch runs and deletes the samples.
                    binding.switchEnableFingerprint.isChecked = false
                }

                FilterMode.disabled -> {
                    // The listener is detached here, so turning the switch on does not open the
                    // biometric dialog again.
                    binding.switchEnableFingerprint.setOnCheckedChangeListener(null)
                    binding.switchEnableFingerprint.isChecked = true
                    binding.switchEnableFingerprint.setOnCheckedChangeListener(fingerprintListener)
                }
            }
        }
    }
}
