package session

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

/**
 * The casino games' details kept in memory for the running casino session, by game id. CasinoActivity drops them when the
 * language changes (they are in the old language) and when it stops without opening a game. Nothing in this build puts
 * details here yet (no caller of a put is among the files): the plainest form of the cache its callers clear.
 */
object CasinoGamesDetailsCache {
    @JvmField val games = HashMap<Int, CasinoGameUI>()

    fun clear() = games.clear()
}
