package be.evvaria.meridianbet.core.modelui

/** A loading placeholder in place of an event row while the list loads. */
data class EventPlaceHolderUI(override val uuid: String) : EventUI()
