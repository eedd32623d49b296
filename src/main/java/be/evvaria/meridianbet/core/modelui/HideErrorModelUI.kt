package be.evvaria.meridianbet.core.modelui

/** The registration row whose field error is to be hidden (its value passed the check). */
data class HideErrorModelUI(val registrationRowId: String?)
