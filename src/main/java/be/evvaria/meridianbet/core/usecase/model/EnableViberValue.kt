package be.evvaria.meridianbet.core.usecase.model

/** Whether the Viber button is shown. */
data class EnableViberValue(val enable: Boolean)
