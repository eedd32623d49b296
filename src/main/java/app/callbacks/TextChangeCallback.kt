package app.callbacks

import app.ui.limit.LimitInputView
import app.ui.limit.OnTextChanged
import app.ui2.ViewUtils
import app.viewbinding.LimitInputBinding
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel

/**
 * A text field's change (R8's merged lambda, app/dao/SwitchLambda's kind 9, as LimitInputView names it): kind 9 is a
 * transaction limit row's amount ([owner] its binding, [payload] the row).
 */
class TextChangeCallback(private val kind: Int, private val owner: Any, private val payload: Any) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            9 -> {
                val limitInputBinding = owner as LimitInputBinding
                val limitInputView = payload as LimitInputView
                val str2 = obj as String
                // Regex.matches needs the whole string to match, so only the exact text "0" clears
                // the field; a value like "05" is not caught here.
                if (Regex("^0").matches(str2)) {
                    limitInputBinding.editText.setText("")
                } else {
                    // Creates an empty current value when none exists, so the amount below has
                    // something to be stored in.
                    if (limitInputView.data?.currentValue == null) {
                        limitInputView.data?.currentValue = CurrentLimitModel()
                    }
                    limitInputView.data?.currentValue?.let { currentValue ->
                        // A zero amount is stored as no value; for example "0.0" is stored as
                        // null, "25" as 25.0.
                        val amount = ViewUtils.parseDouble(str2)
                        currentValue.value = if (amount != 0.0) amount else null
                    }
                    // Listeners are told about every accepted change, but not about the text that
                    // was cleared.
                    limitInputView.event?.invoke(OnTextChanged(str2))
                }
            }
        }
    }
}
