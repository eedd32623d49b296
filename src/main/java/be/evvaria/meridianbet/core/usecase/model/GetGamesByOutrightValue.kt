package be.evvaria.meridianbet.core.usecase.model

/** The outright games to read for the league screen's outright tab (LeagueSportFragment -> GamesByEventViewModel.gamesLiveData). */
data class GetGamesByOutrightValue(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long,
)
