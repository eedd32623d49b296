package be.evvaria.meridianbet.core.usecase.model

/** One page of a casino section's games narrowed to the given providers (their ids). */
data class FetchCasinoGamesByProvidersValue(
    val sectionId: Int,
    val offset: Int,
    val size: Int,
    val providerIds: List<Any>?,
)
