package be.evvaria.meridianbet.core.usecase.model

/** The leagues of one region of a sport (the region screen's league strip: PaymentViewModel.config.fetchLeaguesPerRegion). */
data class GetLeaguesPerRegionValue(
    val sportId: Long,
    val regionId: Long,
)
