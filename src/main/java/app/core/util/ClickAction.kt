package app.core.util

/** The lobby's game tap (CasinoContent's game click handler). */
fun interface ClickAction {
    fun onGameClick(game: Any)
}
