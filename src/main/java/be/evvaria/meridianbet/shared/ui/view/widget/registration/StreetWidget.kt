package be.evvaria.meridianbet.shared.ui.view.widget.registration

/** The registration street row that no file holds: `app.ui.FocusChangeListener` kind 10 sets its two flags. */
class StreetWidget {
    var hasFocus = false
    var expand = false

    /** A picked place (j_2 kind 8): the focus listener reset, the field in autocomplete mode, the place's text set. */
    var focusListenerOn = true
    var autoCompleteMode = false
    var text = ""
        private set

    fun resetFocusListener(on: Boolean) {
        focusListenerOn = on
    }

    fun setAutoCompleteMode() {
        autoCompleteMode = true
    }

    fun setText(value: String) {
        text = value
    }
}
