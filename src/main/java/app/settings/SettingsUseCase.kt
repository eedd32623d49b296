package app.settings

/** A dependency of BiometricLoginViewModel; none of its members is called yet, so it has none. */
class SettingsUseCase
