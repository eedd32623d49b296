package app.casino.games

import gamemodel.CasinoGame
import gamemodel.GameLaunchRequest
import kotlin.jvm.internal.Ref

/** Builds a launch request for the referenced game and passes it to `onGameSelected`; mode 2 launches in fun mode, the others in real mode. */
internal class GameLaunchAction(private val onGameSelected: (Any?) -> Unit, private val holder: Ref.ObjectRef<CasinoGame>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Reads the holder at click time, so the most recently assigned game is launched.
        val game = holder.element
        val item = when (mode) {
            // Modes 0 and 1 build identical real-money requests; a missing externalId becomes an
            // empty string.
            0 -> GameLaunchRequest(game.externalId ?: "", game.id, game.name, "REAL", game.providerId, source = "IM_FEELING_LUCKY")
            1 -> GameLaunchRequest(game.externalId ?: "", game.id, game.name, "REAL", game.providerId, source = "IM_FEELING_LUCKY")
            else -> GameLaunchRequest(game.externalId ?: "", game.id, game.name, "FUN", funAmount = 0, source = "IM_FEELING_LUCKY")
        }
        onGameSelected(item)
    }
}
