package be.evvaria.meridianbet.core.usecase.model

/** The casino pages asked for: the navigation items of one type under one internal url. */
data class GetCasinoPagesValue(val navigationType: String, val internalUrl: String)
