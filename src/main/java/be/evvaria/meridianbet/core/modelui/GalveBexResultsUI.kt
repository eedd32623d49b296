package be.evvaria.meridianbet.core.modelui

/** One finished virtual race of the results list, keyed by its event. */
data class GalveBexResultsUI(val eventId: Long)
