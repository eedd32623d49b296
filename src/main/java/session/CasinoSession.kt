package session

/** The running casino session's last launched game (CasinoEventHandler records it before each launch). */
object CasinoSession {
    @JvmField var lastGameId: Int? = null
}
