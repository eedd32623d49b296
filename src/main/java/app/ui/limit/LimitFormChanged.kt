package app.ui.limit

/** A row of the set-limit form changed (amount typed or period picked): the dialog checks the form again. */
object LimitFormChanged : LimitEvent()

/** The same event under the name the limit rows' listener (UiActionHandler 11) casts it to. */
typealias LimitChangedEvent = LimitFormChanged
