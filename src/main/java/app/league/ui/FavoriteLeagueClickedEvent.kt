package app.league.ui

import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

/** The favourite star of a league row was tapped; [favoriteLeague] carries the league and its new state. */
data class FavoriteLeagueClickedEvent(val favoriteLeague: FavoriteLeagueValue) : UiEvent() {
    val leagueId: Long
        get() = favoriteLeague.leagueId
}
