package be.evvaria.meridianbet.core.usecase.model

/**
 * Virtual-game picks to put on the ticket (KenoBallBlock: keno's numbers as text): the picked values, the banker mark, how many
 * draws they are played in, the game's type ("KENO", "LUCKY6") and the game played (keno's: how many numbers are picked, the row
 * of its pay table).
 */
data class AddVirtualGameOnTicketValue(
    val selectedValues: List<Any?>,
    val bunker: Boolean,
    val numberOfDraws: Int,
    val eventType: String,
    val gameId: Int,
)
