package be.evvaria.meridianbet.core.usecase.model

/** Reads the stored sections of one casino page. */
data class GetCasinoSectionsByPageValue(val pageId: Int)
