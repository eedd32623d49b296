package be.evvaria.meridianbet.core.usecase.model

/** One page of a casino section's games; offset 0 is the first page, providerIds narrow it to the selected providers. */
data class FetchCasinoGamesBySectionAndPageValue(
    val sectionId: Int,
    val pageId: Int,
    val offset: Int,
    val size: Int,
    val providerIds: List<Long> = emptyList(),
)
