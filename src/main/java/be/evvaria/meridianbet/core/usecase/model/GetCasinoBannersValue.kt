package be.evvaria.meridianbet.core.usecase.model

/** The casino banners of one event group (the casino lobby posts "CASINO"); read from the banners table by language and eventGroup. */
data class GetCasinoBannersValue(val eventGroup: String)
