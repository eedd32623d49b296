package be.evvaria.meridianbet.core.modelui

/** A loading placeholder in place of the list's header (laid out wider for the live list). */
data class EventHeaderPlaceHolderUI(override val uuid: String, val isLive: Boolean) : EventUI()
