package be.evvaria.meridianbet.core.usecase.model

/** A change of the account's settings (UpdateSettingsUseCase): the default pay-in, null to remove it. */
data class UpdateSettingsValue(val defaultPayin: String?)
