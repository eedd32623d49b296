/*
 * A UI event pairing a required region id with an optional league id.
 */
package app.league.ui

data class OnLeagueClick(val leagueId: Long?, val regionId: Long) : UiEvent()
