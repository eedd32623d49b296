package model

/** A lobby section as its title row (TournamentSection) takes it. */
typealias CasinoCategory = app.core.util.GameVariant
