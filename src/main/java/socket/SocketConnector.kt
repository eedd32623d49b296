package socket

import api.service.BettingApi
import app.dispatch3.AnalyticsTracker
import app.resources.ResourceHandler
import app.viewmodel2.call
import auth.AuthApiClient
import auth.BettingApiClient
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.TranslationModel
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on. Built in ViewModelComponentImpl.createAppInitializer,
 * ViewModelComponentImpl.createStartupInitializer over the translations tracker (AnalyticsTracker 15: the betting API client and the
 * translations store), kind 1 = the start's translations fetch.
 */
class SocketConnector(@JvmField val analyticsTracker: Any?, @JvmField val kind: Int) {

    /**
     * Fetches the translations of the selected language (v1/translations/{language}, payload.translations: key to text) and
     * stores them; AppInitializer then reads them back into ResourceNames.overrides.
     */
    suspend fun fetchTranslations(): Result2<*> {
        val tracker = analyticsTracker as AnalyticsTracker
        val api = when (val client = tracker.appComponent) {
            is AuthApiClient -> client.bettingApi
            else -> (client as BettingApiClient).bettingApi
        } as BettingApi
        val result = call { api.getTranslations(LanguageUtil.selectedLanguage(), KEY_GROUPS) }
        if (result is Failure) return result
        val translations = (result as Success).data?.payload?.asJsonObject?.getAsJsonObject("translations") ?: return Success(Unit)
        val rows = translations.entrySet().map { TranslationModel(it.key, it.value.asString) }
        return (tracker.resourceHandler as ResourceHandler).saveTranslations(rows)
    }

    private companion object {
        // The key group of the app's texts (no file names the groups the server keeps; "mobile" is this app's).
        const val KEY_GROUPS = "mobile"
    }
}
