package app.sync.steps

/**
 * The translations syncer of the app's dependency graph (ServiceFactory case 40 builds it over the device-info provider,
 * ConfigFactory.createConfig over the analytics tracker, as analytics.AnalyticsUseCase) that the push handler keeps.
 * It keeps what it is built from.
 */
class TranslationSource(@JvmField val source: Any?, @JvmField val kind: Int)
