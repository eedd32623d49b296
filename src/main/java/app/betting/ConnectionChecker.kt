package app.betting

import app.auth.AuthRepository
import app.repository.SettingsRepositoryHelper

/** Tells the use cases whether a server call can be made now (they skip the call when offline). */
class ConnectionChecker(val authRepository: AuthRepository, val settingsRepositoryHelper: SettingsRepositoryHelper) {

    fun isConnected(): Boolean = settingsRepositoryHelper.isNetworkAvailable()
}
