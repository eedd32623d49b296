package app.viewmodel2

/** The race board's state (GalveBexViewModel.racingState; SuspendTaskBlock 14 reads its picks). */
class RacingState {
    val selection = RaceSelection()
}

/** The race board's picks: the forecast picks (first two) and the tricast picks (first three). */
class RaceSelection {
    val forecastPicks = mutableListOf<Any?>()
    val tricastPicks = mutableListOf<Any?>()
}
