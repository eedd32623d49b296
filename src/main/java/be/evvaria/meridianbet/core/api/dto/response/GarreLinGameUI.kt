package be.evvaria.meridianbet.core.api.dto.response

/** A mini game row as shown: its name and picture. */
class GarreLinGameUI(
    id: Long = 0,
    val gameName: String? = null,
    val imageUrl: String? = null,
    /** The casino game it launches, and how (HomeActivity.launchCasinoGameFromMission). */
    val gameId: Int? = null,
    val gameMode: String? = null,
    val launchType: String? = null,
    val wallet: String? = null,
) : GarreLinGame(id)
