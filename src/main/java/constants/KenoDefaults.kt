package constants

/** Defaults of the keno screens. */
object KenoDefaults {
    /**
     * The game templates the other-games screen lists (GetKenoOtherGamesValue.games). No file names the server's keno templates, so
     * none is singled out: the draw's games all show.
     */
    @JvmField
    val games: List<Long> = emptyList()
}
