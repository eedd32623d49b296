package be.evvaria.meridianbet.core.usecase.model

/** Reads up to limit stored games of a section; pageId names the page whose provider filter applies. */
data class GetCasinoGamesBySectionIdValue(val sectionId: Int, val pageId: Int, val limit: Int)
