package app.games

/** What a page does with a tapped game (the tournament's games tab, CasinoTournamentScreens' GamesGrid). */
fun interface GameActions {
    fun onGameClick(game: Any)
}
