package be.evvaria.meridianbet.core.usecase.model

/** The push service whose token is uploaded (token.TokenService). */
enum class ServiceType { FIREBASE, APP_GALLERY }
