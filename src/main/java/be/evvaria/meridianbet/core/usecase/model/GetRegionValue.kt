package be.evvaria.meridianbet.core.usecase.model

/** A region to show (PaymentViewModel's region header, BraratroRegionLoader / BalanceUpdateTask kind 6), read by its [regionId]; [leagueId] (0: none) as BraratroRegionLoader hands it. */
data class GetRegionValue(
    val leagueId: Long,
    val regionId: Long,
)
