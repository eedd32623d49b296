package be.evvaria.meridianbet.core.modelui

/**
 * The app's own settings, read by MeridianApp from res/raw/meridian_config.json (Gson) at start and
 * held in ConfigStore.meridianConfig: the server hosts, the auth client, the default language and
 * the switches and keys of the vendor SDKs.
 */
data class MeridianConfig(
    val hostUrl: String = "",
    val casinoHostUrl: String = "",
    val casinoTournamentsHostUrl: String = "",
    val paymentHostUrl: String = "",
    /** The donations service (DonationRemoteSource: its campaigns, donors and donations). */
    val donationsHostUrl: String = "",
    /** The back office's account forms (RemoteDataSource: the self-exclusion and deactivation questionnaires, the deactivation form). */
    val backofficeUrl: String? = null,
    val socketUrl: String = "",
    val authHostUrl: String = "",
    val authBaseSecret: String = "",
    val authClientId: String = "",
    val defaultLanguage: String = "",
    val homeCountryIso3: String = "",
    val streamingWebsite: String? = null,
    val distributionAppSecret: String? = null,
    val enableEvdenorAndInfinityOracle: Boolean? = null,
    val enableChatOracle: Boolean? = null,
    val ipifBaseUrl: String? = null,
    val ipifCoverageURL: String? = null,
    val ipifAuthorizationURL: String? = null,
    val ipifRedirectUri: String? = null,
    val ipifClientId: String? = null
)
