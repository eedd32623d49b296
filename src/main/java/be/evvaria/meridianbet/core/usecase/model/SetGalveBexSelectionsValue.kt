package be.evvaria.meridianbet.core.usecase.model

/**
 * A virtual race's selection labels as GalveBexSelectionCoroutine sets them: the race ([eventId]), its country ([type] its id,
 * [date] its name) and competition ([id], [score] its name), and the names of its three markets.
 */
data class SetGalveBexSelectionsValue(
    val eventId: Int, val type: Int, val date: String, val id: Long, val score: String,
    val win: String, val first: String, val second: String,
)
