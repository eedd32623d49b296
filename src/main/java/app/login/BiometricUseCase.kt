package app.login

import app.betting.BiometricSampleStore
import app.repository.SettingsRepositoryHelper

/** What the biometric log-in keeps: the encrypted password (cryptographyManager) and the app context (contextProvider). */
class BiometricUseCase(
    val cryptographyManager: BiometricSampleStore,
    val contextProvider: SettingsRepositoryHelper,
)
