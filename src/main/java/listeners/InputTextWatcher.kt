package listeners

import android.text.Editable
import android.text.TextWatcher
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

/**
 * InputRowWidget's text watcher ([kind] 1, the one its row adds): the typed text becomes the row's value and goes to its
 * event (InputRowWidget.updateValue writes a value without it).
 */
class InputTextWatcher(private val widget: InputRowWidget, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        widget.mValue = s?.toString().orEmpty()
        widget.event?.invoke(widget.mValue)
    }
}
