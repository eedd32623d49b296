package games

/** The lobby's game tap, as CasinoContent names it. */
typealias GameClickHandler = app.core.util.ClickAction
