package be.evvaria.meridianbet.core.modelui

/**
 * The header of an outright game in a league's outright list (row_game_header_new; eventlist.GameHeaderViewHolder):
 * the game's name, an optional description line and whether its selections are shown.
 */
data class OutrightGameHeaderUI(
    override val uuid: String,
    val gameName: String,
    val description: String?,
    val isExpanded: Boolean,
) : EventUI()
