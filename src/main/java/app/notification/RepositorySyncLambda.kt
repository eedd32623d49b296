package app.notification

import kotlinx.coroutines.CoroutineScope

class RepositorySyncLambda(
    val repository: PushNotificationHandler,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // mode picks which of the handler's sources is refreshed
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 or 1 falls through to loading translations, and a null source for
        // the chosen mode throws.
        when (mode) {
            0 -> repository.activeSportsService!!.loadSports()
            1 -> repository.secondarySettingsRepository!!.refreshSettings()
            else -> repository.translationSource!!.loadTranslations()
        }
    }
}
