package be.evvaria.meridianbet.core.modelui

/** The missions row of the top sports list (AppRepository kind 1 adds it when the configuration enables missions). */
data class HomeMissions(val id: Long) : TopSportsUI()
