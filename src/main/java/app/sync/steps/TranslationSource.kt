package app.sync.steps

import app.dispatch3.AnalyticsTracker
import app.resources.ResourceHandler
import result.Failure
import result.Result2
import result.Success
import socket.SocketConnector
import sport.ResourceNames

/**
 * The translations syncer of the app's dependency graph (ServiceFactory case 40 builds it over the device-info provider,
 * ConfigFactory.createConfig over the analytics tracker, as analytics.AnalyticsUseCase) that the push handler keeps.
 * Over the translations tracker (AnalyticsTracker 15: the betting API client and the translations store) it is the
 * same job as the start's SocketConnector kind 1.
 */
class TranslationSource(@JvmField val source: Any?, @JvmField val kind: Int) {

    /** The selected language's translations fetched from the server and stored (SocketConnector.fetchTranslations). */
    suspend fun syncTranslations(): Result2<*> = SocketConnector(source, 1).fetchTranslations()

    /** The stored translations applied to the app's texts (ResourceNames.overrides; a stored key replaces the shown text). */
    suspend fun loadTranslations(): Result2<*> {
        ResourceNames.overrides.putAll(((source as AnalyticsTracker).resourceHandler as ResourceHandler).loadTranslations())
        return Success(Unit)
    }

    /** Both: fetched, stored and applied; a failed fetch leaves the texts as they are. */
    suspend fun refreshTranslations(): Result2<*> {
        val result = syncTranslations()
        if (result is Failure) return result
        return loadTranslations()
    }
}
