package jb

/** CasinoSections' name for the lobby's section (app.core.util.GameVariant). */
typealias GameVariant = app.core.util.GameVariant
