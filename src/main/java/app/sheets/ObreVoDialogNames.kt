package app.sheets

/** The live filter sheet's close, reset and apply buttons (kinds 0, 1, 2) as ObreVoDialog names them. */
typealias ObreVoClickListener = SheetClickListener

/** The sport whose live list the filter sheet sorts, under the name its opener (ClickActionListener kind 10) reads. */
val app.viewmodel2.LiveViewModel.eventId: Long get() = selectedSportId
