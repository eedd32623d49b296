package leftmenu

import app.dialogs.BaseActivity
import app.filter2.FilterMode
import app.ui.adapters.OddsTypeAdapter
import app.ui2.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import sport.ResourceNames

// kind selects which of the fragment's observed values this instance handles
internal class SettingsOddTypesObserver(
    private val fragment: LeftMenuSettingsDialogFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The cast is unchecked against kind, so a value of another type for the chosen kind throws
     * ClassCastException; kind 3 takes the language row's LanguageUI, other kinds a LeftMenuEvent.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> invoke(value as SettingsData?)
            1 -> invoke(value as String)
            2 -> invoke(value as FilterMode)
            3 -> (value as LanguageUI).let { invoke(LeftMenuEvent.OnClickLanguage(it.locale, it.language)) }
            else -> invoke(value as LeftMenuEvent)
        }
    }

    /**
     * A null SettingsData leaves the switch, label and list unchanged.
     */
    private fun invoke(it: SettingsData?) {
        if (it != null) {
            with(fragment.binding) {
                switchFastBet.isChecked = it.enableFastBet
                // The label key is "label_" plus the selected odd type in lower case; indexOf
                // returns -1 when the selected type is not in oddTypes, and the lookup then
                // throws.
                textOddType.text = ResourceNames.applyOverride(
                    "label_${it.oddTypes[it.oddTypes.indexOf(it.selectedOddType)].lowercase()}"
                )
                (recyclerOddTypes.adapter as OddsTypeAdapter?)?.submitList(it.oddTypes.filter { oddType -> oddType != it.selectedOddType })
            }
        }
    }

    /**
     * Collapses the odd-types list before changing the odd type, then reloads and restarts when
     * the activity is a BaseActivity.
     */
    private fun invoke(it: String) {
        fragment.pendingFlagB = false
        fragment.binding.apply {
            imageOddTypesArrow.setImageResource(R.drawable.ic_arrow_right_theme)
            recyclerOddTypes.setVisible(fragment.pendingFlagB)
        }
        val globalState = fragment.sessionViewModelLazy.value
        globalState.changeOddType(it)
        globalState.reload()
        (fragment.activity as? BaseActivity)?.restart()
    }

    private fun invoke(it: FilterMode) {
        when (it) {
            FilterMode.enabled -> {
                // Unlike the disabled branch, this assignment runs with the listener attached, so
                // it can fire themeChangeListener.
                fragment.binding.switchTheme.isChecked = false
            }
            FilterMode.disabled -> {
                // Check the switch without notifying the listener
                fragment.binding.switchTheme.setOnCheckedChangeListener(null)
                // The listener is detached around this assignment so setting the switch here does
                // not fire themeChangeListener; it is restored right after.
                fragment.binding.switchTheme.isChecked = true
                fragment.binding.switchTheme.setOnCheckedChangeListener(fragment.themeChangeListener)
            }
        }
    }

    private fun invoke(it: LeftMenuEvent) {
        // Clearing the flag before setVisible hides the container, since visibility is read from
        // the flag.
        fragment.pendingFlagA = false
        fragment.binding.apply {
            imageLeftMenuArrow.setImageResource(R.drawable.ic_arrow_right_theme)
            containerLeftMenu.setVisible(fragment.pendingFlagA)
        }
        fragment.onResultCallback?.invoke(it)
    }
}
