package be.evvaria.meridianbet.core.usecase.model

/** Reads the casino navigation items of one internal url. */
data class GetCasinoNavigations(val internalUrl: String)
