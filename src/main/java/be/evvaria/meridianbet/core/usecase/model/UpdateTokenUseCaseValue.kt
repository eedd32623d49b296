package be.evvaria.meridianbet.core.usecase.model

/** A push token and its service (ViewModelCoroutine.updateToken). */
data class UpdateTokenUseCaseValue(val token: String, val type: ServiceType)
