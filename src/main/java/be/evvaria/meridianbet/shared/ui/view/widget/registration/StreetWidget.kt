package be.evvaria.meridianbet.shared.ui.view.widget.registration

/** The registration street row that no file holds: `app.ui.FocusChangeListener` kind 10 sets its two flags. */
class StreetWidget {
    var hasFocus = false
    var expand = false
}
