package be.evvaria.meridianbet.core.usecase.model

/** A league's bet boosts to fetch (BraratroRegionLoader.loadBraratroEvents, every minute while the screen shows them). */
data class FetchBraratroByLeagueValue(
    val leagueId: Long,
    val regionId: Long,
)
