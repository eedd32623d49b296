package app.casino.games

/** A game's tap on the live dealer page (CasinoPageScreen's PageContent), the lobby's ClickAction. */
typealias GameScreenAction = app.core.util.ClickAction
