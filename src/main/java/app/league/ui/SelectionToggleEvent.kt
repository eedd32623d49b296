package app.league.ui

/** A tapped selection's toggle on the ticket (DispatchingClickListener kind 0 sends it under this name). */
typealias SelectionToggleEvent = AddRemoveSelection
