package app.league.ui

/** A bet boost picked on the region screen (SportRegionFragment hands [id] to EventsViewModel.selectBraraTro). */
data class BraraTroEvent(val id: Long) : UiEvent()
