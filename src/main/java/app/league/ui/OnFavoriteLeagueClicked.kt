/*
 * A UI event that carries one FavoriteLeagueValue to its handler.
 */
package app.league.ui

import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

data class OnFavoriteLeagueClicked(val value: FavoriteLeagueValue) : UiEvent()
