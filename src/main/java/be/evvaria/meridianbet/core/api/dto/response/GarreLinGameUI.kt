package be.evvaria.meridianbet.core.api.dto.response

/** A mini game row as shown: its name and picture. */
class GarreLinGameUI(
    override val id: Long = 0,
    val gameName: String? = null,
    val imageUrl: String? = null,
) : GarreLinGame(id)
