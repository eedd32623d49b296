package app.ui3

import app.casino.CasinoGameData
import app.core.util.GameVariant
import model.GameInfo

// The casino lobby's actions that CasinoEventHandler (kind 8) takes and no file holds, written from the handler and their senders
// (casino4/ActionTask, casino2/CasinoEventEmitter, casino/ui/ActionRunner, dispatch4/ActionRunner, casino/ui2/DispatchAction).

/** Opens the casino section [query] ("CASINO", "FAVOURITES", a search text, ...). */
data class SearchAction(val query: String?) : LeftMenuAction()

/** The casino toolbar's title. */
data class SetTitleAction(val title: String?) : LeftMenuAction()

/** A game's tap: the game, from the section [variant] when a section's row shows it, becomes the casino's current game. */
data class OpenGameAction(val game: GameInfo, val variant: GameVariant? = null) : LeftMenuAction()

/** Starts [game] for real money (or for fun, as its mode says). */
data class LaunchGameAction(val game: CasinoGameData) : LeftMenuAction()

/** Starts [game] from a casino promotion (its demo launch). */
data class LaunchDemoGameAction(val game: CasinoGameData) : LeftMenuAction()
