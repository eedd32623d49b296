package session

/**
 * The extra request headers of the casino session (name -> value). CasinoActivity removes them when it stops without
 * opening a game. Nothing in this build adds any yet: the plainest form of the holder its caller empties.
 */
object SessionInfo {
    @JvmField val casinoHeaders = HashMap<String, String>()

    fun removeCasinoHeaders() = casinoHeaders.clear()
}
