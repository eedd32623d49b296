package be.evvaria.meridianbet.core.usecase.model

/** Asks for the sections and providers of one casino page. */
data class FetchCasinoSectionsByPageValue(val pageId: Int)
