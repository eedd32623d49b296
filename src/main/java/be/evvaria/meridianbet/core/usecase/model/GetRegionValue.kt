package be.evvaria.meridianbet.core.usecase.model

/** A region to show (PaymentViewModel's region header, BraratroRegionLoader / BalanceUpdateTask kind 6): its id, and its sport (0: any). */
data class GetRegionValue(
    val regionId: Long,
    val sportId: Long,
)
