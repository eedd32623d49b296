package app.core

/** An action a screen hands to a view model to run off the main thread (TicketViewModel.handleAction). */
typealias Action = suspend () -> Unit
