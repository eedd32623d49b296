package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The match screen's bet-builder switch (fragment_single_event, switch_bet_builder): the screen hears each change of the
 * switch through [setListener] (on: bet-builder markets) and turns it off itself when another event opens ([setIsChecked]).
 */
class BetBuilderSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs) {

    fun setListener(listener: (Boolean) -> Unit) {
        setOnCheckedChangeListener { _, checked -> listener(checked) }
    }

    fun setIsChecked(checked: Boolean) {
        isChecked = checked
    }
}
