package be.evvaria.meridianbet.core.usecase.model

/** The casino promotion progress report to show expanded. */
data class SetCasinoPromotionProgressReportToExpandValue(val playerPromotionId: String)
