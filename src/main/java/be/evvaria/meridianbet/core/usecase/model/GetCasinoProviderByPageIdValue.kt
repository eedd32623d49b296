package be.evvaria.meridianbet.core.usecase.model

/** Asks for the stored providers of one casino page. */
data class GetCasinoProviderByPageIdValue(val pageId: Int)
