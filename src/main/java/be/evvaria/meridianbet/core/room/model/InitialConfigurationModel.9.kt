package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Server-provided app configuration kept as a single Room row keyed by id; nullable fields with
 * defaults let rows built from older or partial payloads still construct, and embedded configs use
 * column prefixes "sf", "mc" and "bb" so their fields do not clash with top-level columns.
 */
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(
    @PrimaryKey
    val id: Long,
    //General
    val enableEmptyBet: Boolean,
    val enableTemporaryTicket: Boolean,
    val enablePlayerLimits: Boolean,
    val enableSmartTicketRecommender: Boolean,
    val enableTicketCancelOnAuthorization: Boolean,
    val enableSingleEventPreview: Boolean,
    val enableBetBuilder: Boolean,
    val enableBetLiveSportBuilder: Boolean,
    val enableLastTicket: Boolean,
    val enableMiniGameSection: Boolean,
    val enableOnlineStream: Boolean,
    val enableDisplayBalanceInHeader: Boolean,
    val enablePlayerToPlayerTransfer: Boolean,
    val enableReleaseReservedFunds: Boolean,
    val enableSalesforceChatbot: Boolean,
    val enableLiveDealer: Boolean,
    val enableTicketBanner: Boolean,
    val enableCustomerSupportForNotLoggerInUsers: Boolean,
    val enableMaxPayin: Boolean,
    val associatedWebSite: String,
    val customURLScheme: String,
    val kenoDrawURL: String,
    val luck5DrawURL: String,
    val streamJSON: String,
    val statisticURL: String,
    val h2hStatisticsUrl: String,
    val couponURL: String,
    val privacyPolicyURL: String,
    val termsURL: String,
    val ticketMoneyPayinStartStep: Double,

    //CashOut
    val enableCashOut: Boolean,
    val enableCashOutAsARevoke: Boolean,
    val enableAutomaticCashOut: Boolean,

    private val ticketUpdateInterval: Int? = null,
    private val androidHomePageSlider: String? = null,
    private var enableHomeCasino: Boolean? = null,

    private val phoneNumberValidation: String? = null,
    val cashOutLimitSelectionPriceRatio: Double,
    val cashOutMinimumWinnerItems: Int,
    val cashOutPercentageOfPayin: Double,
    val cashOutMinimumPayout: Double,
    val enableBetting: Boolean,
    private val enableKeno: Boolean,
    private val enableLucky: Boolean,
    private val enableLotto: Boolean,
    private val enableSis: Boolean,
    private val enableGalveBex: Boolean,
    private val enableHistory: Boolean,
    private val enableCancelWithdrawal: Boolean,
    private val ignoredSports: List<Int>,
    private val ticketMoneyPayinSteps: List<Double>,
    private val topSports: List<Int>,
    private val topRegions: List<Int>,
    private val topLeagues: List<Int>,
    private val disabledGameTemplates: List<Int>,
    private val lucky6BigBonusValue: Double,
    private val lucky6SmallBonusValue: Double,
    private val defaultPayin: Double,
    private val forecastPriceFormula: String,
    private val forecastCombinationPriceFormula: String,
    private val tricastPriceFormula: String,
    private val tricastCombinationPriceFormula: String,
    val quotaFormat: String,
    val standardEventsHomepage: Int,
    val liveEventsHomepage: Int,

    val fetchingTimestamp: Long,

    private var bonusDefinition: List<BonusDefinitionModel>? = null,
    private var enablePrintTemporaryTicket: Boolean? = null,
    private var minimumPayin: Double? = null,
    private var enableTicketCheck: Boolean? = null,
    private var enableMatchStatistic: Boolean? = null,
    private var alternateLanguageCode: String? = null,
    private var homePageSlider: String? = null,
    private var casinoPageSlider: String? = null,
    private var casinoGames: String? = null,
    private var casinoGames2: String? = null,
    private var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null,
    private var betRadarMatchTrackerScriptUrl: String? = null,
    private var statisticsUrl: String? = null,
    private var enablePromoCodeAffiliate: Boolean? = null,
    private var enableUploadDocuments: Boolean? = null,
    private var predefinedTicketSteps: List<Double>? = null,
    private var additionalLanguages: List<String> = emptyList(),
    private var defaultLanguage: String? = null,
    private var allowPayoutRetailTicketToOnlineAccount: String? = null,
    private var enableLimits: Boolean = false,
    private var shareTicketUrl: String = "",
    private var multiLoginUsernameAllowed: Boolean = false,
    private var notifyNonVerified: Boolean? = null,
    private var notifyNonVerifiedAfterSeconds: Long? = null,
    private var notifyNonVerifiedUntilHours: Int? = null,
    private var countryCodePrefix: String? = null,
    private var lifetimeNetProfitKPI: Boolean = false,
    private var mandatoryLimitDefaultOfferedValue: Double? = null,
    private var liveScoreUrl: String? = null,
    private val passwordType: String? = null,
    @Embedded(prefix = "sf") private var salesForceChat: SalesForceChat,
    @Embedded(prefix = "mc") private var mcConfig: MarketingCloudPushNotificationConfig? = null,
    private var paymentWithdrawTransactionCheck: Boolean = false,
    private var paymentDepositTransactionCheck: Boolean = false,
    private var enablePaymentSilentPushNotif: Boolean = false,
    @Embedded(prefix = "bb") private var betBuilderConfig: BetBuilderConfig? = null,
    private var shareAndroidApp: String? = null,
    private var numberOfRegistrationPages: Int = 1,
    private var bankTransferStyleCSS: String? = null,
    private var viberBotUrl: String? = null,
    private val personalInfoOnRegistraionRegex: String? = null,
    private var enableImgArenaStreaming: Boolean? = null,
    private var enableInfrontStreaming: Boolean? = null,
    private var odaChannelIdURL: String? = null,
    private var odaCountry: String? = null,
    private var odaChannelIdAndroid: String? = null,
    private var androidFooterUrl: String? = null,
    private val androidCasinoPageSlider: String? = null,
    private val androidBanners: String? = null,
    private var clientReportTimeLimit: Int? = null,
    private var abnBetOffset: Int? = null,
    private var abnDepositOffset: Int? = null,
    private var androidCasinoPageSlider2: String? = null,
    private var enableBouncer: Boolean = false,
    private var bouncerHost: String = "",
    private var bouncerEmailCheckRoute: String = "",
    private var bouncerApiKey: String = "",
    private var activeTicketTax: Boolean = false,
    private var payoutTaxTreshold: Int = 0,
    private var registrationEmailNotificationSelected: Boolean? = null,
    private var registrationPushNotificationSelected: Boolean? = null,
    private var registrationSMSNotificationSelected: Boolean? = null,
    private var streetOnRegistrationRegex: String? = null,
    private var androidCasinoLobbyURL: String? = null,
    private var showSecondsInClientReports: Boolean? = null,
    private var enableGooglePlaceAPI: Boolean? = null,
    private var enableGoogleGeocodeAPI: Boolean? = null,
    private var allowAddressEntryOnlyFromGoogleResponse: Boolean? = null,
    private var googlePlaceAndroidApiKey: String? = null,
    private var googlePlaceAPICountryList: String? = null,
    private var mobilePromoPageButtonUrl: String? = null,
    private var showBonusInfoForBonusTicket: Boolean = false,
    private var peruvianCityAdjustments: Boolean? = null,
    private var peruvianCityListUrl: String? = null,
    private var activeCasinoTax: Boolean? = null,
    private var showFlagOnRivalsForLeagues: List<Long>? = null,
    private var monriAndroidSDKImplementation: Boolean = false,
    private var enableHomePageBraraTro: Boolean? = null,
    private var registrationTermsAndConditionsUrl: String? = null,
    private var enableCookieConsentPreview: Boolean? = null,
    private var playerBalanceVisibilityEye: Boolean? = null,
    private var googleAutocompleteTypes: String? = null,
    private var donationsWebsiteId: String = "",
    private var googleUpdateLink: String = "",
    private var googleUpdateAppId: String = "",
    private var googleUpdateVersion: Int = 0,
    private var huaweiUpdateLink: String = "",
    private var huaweiUpdateAppId: String = "",
    private var huaweiUpdateVersion: Int = 0,
    private var backupUpdateLink: String = "",
    private var backupUpdateVersion: Int = 0,
    private var useCpfChecker: Boolean = false,
    private var cpfApiToken: String? = null,
    private var cpfBaseApi: String? = null,
    private var enableEarlyPayout: Boolean = false,
    private var otpLoginEnabled: Boolean = false,
    private var enableDistributionAtlas: Boolean = false,
    private var disableFunModeForCasino: Boolean = true,
    private var resetPasswordSmsType: String? = null,
    private var checkInConfig: CheckInConfig? = null,
    private var termsAndCondSelectedOnRegistration: Boolean = false,
    private var zeroBalanceEvent: Boolean? = null,
    private var zeroBalanceLimit: Int? = null,
    private var zeroBalanceOffset: Int? = null,
    private var enableFastDepositOptionOnCasinoSinglePage: Boolean? = null,
    private var fastDepositListOfAvailableProviders: String? = null,
    private var enableDepositOptionOnCasinoSinglePage: Boolean? = null,
    private var generalHelpUrl: String = "",
    private var ticketCheckFieldRegex: String = "^([A-Z]|[a-z]){2}-([0-9]|[a-z]|[A-Z])+-([0-9]|[a-z]|[A-Z])+",
    private var termsAndConditionsEnabled: Boolean = false,
    private var bigjackpotURL: String? = null,
    private var amusnetJackpotFeedURL: String? = null,
    private var expanseJackpotFeedURL: String? = null,
    private var mainCurrency: CurrencyModel? = null,
    private var enableAndroidLogging: Boolean = false,
    private var age18PlusOnRegistrations: Boolean = false,
    private var totalTermsAndConditionsAcceptanceOnRegistration: Boolean = false,
    private var tawkChatEnabled: Boolean = false,
    private var tawkChatForUnknownSession: Boolean = false,
    private var tawkChatUrl: String? = null,
    private var eGamesWeeklyDepositLimit: Boolean = false,
    private var enableMissions: Boolean = false,
    private var sumsubLevelName: String? = null,
    private var sumsubHostMicroService: String? = null,
    private var associatedWebSiteFromCustomConfig: String? = null,
    private var brDeactivationAccount: Boolean = false,
    private var deactivationEmailRecipient: String? = null,
    private var deactivationEmailWebsite: String? = null,
    private var missionsIconBeautify: Boolean? = null,
    private var selfExclusionNewDesign: Boolean = false,
    private var popupCasinoBonusNotification: Boolean? = null,
    private var popupInfoNotification: Boolean? = null,
    private var popupMissionsLevelsNotification: Boolean? = null,
    private var popupMissionsPointsNotification: Boolean? = null,
    private var popupSportBonusNotification: Boolean? = null,
    private var blinkingDocumentRenewalDays: Int? = null,
    private var popupGarreLinNotification: Boolean? = null,
    private var oracleBtnForLoginUserOnly: Boolean? = null,
    private var viberBtnForLoginUserOnly: Boolean? = null,
    private var betshopIdForCasinoTournaments: Int? = null,
    private var activePaymentDepositTax: Boolean = false,
    private var activePaymentWithdrawTax: Boolean = false,
    private var paymentDepositTaxPercentage : Double = 0.0,
    private var paymentWithdrawTaxPercentage : Double = 0.0,
    private var unicoHostMicroService: String? = null,
    private var factilizaBaseApi: String? = null,
    private var factilizaToken: String? = null,
    private var factilizaEnabled: Boolean = false,
    private var fullfillAdditionalDataFromFactiliza: Boolean = false,
    private var minBalanceForDepositRedirection: Double? = null,


) {
    // Declared outside the constructor so it stays out of equals and hashCode
    private var bleedingEdgeReleaseVersion: Boolean = false

    fun getMinBalanceForDepositRedirection(): Double? {
        return minBalanceForDepositRedirection
    }

    // Null becomes an empty string, so callers must check for emptiness rather than null before
    // building a request.
    fun getFactilizaToken(): String {
         return factilizaToken ?: ""
    }

    // Null becomes an empty string, as with the token.
    fun getFactilizaBaseApi(): String {
        return factilizaBaseApi ?: ""
    }

    fun isFactilizaEnabled(): Boolean {
        return factilizaEnabled
    }

    fun fullfillAdditionalDataFromFactiliza(): Boolean {
        return fullfillAdditionalDataFromFactiliza
    }

    fun getUnicoHostMicroService(): String? {
        return unicoHostMicroService
    }

    fun getActivePaymentDepositTax(): Boolean {
        return activePaymentDepositTax
    }

    fun getActivePaymentWithdrawTax(): Boolean {
        return activePaymentWithdrawTax
    }

    fun getPaymentDepositTaxPercentage(): Double {
        return paymentDepositTaxPercentage
    }

    fun getPaymentWithdrawTaxPercentage(): Double {
        return paymentWithdrawTaxPercentage
    }

    fun getBetshopIdForCasinoTournaments(): Int? {
        return betshopIdForCasinoTournaments
    }

    fun getViberBtnForLoginUserOnly(): Boolean? {
        return viberBtnForLoginUserOnly
    }

    fun getOracleBtnForLoginUserOnly(): Boolean? {
        return oracleBtnForLoginUserOnly
    }

    fun getPopupGarreLinNotification(): Boolean? {
        return popupGarreLinNotification
    }

    fun getBlinkingDocumentRenewalDays(): Int? {
        return blinkingDocumentRenewalDays
    }

    fun getPopupSportBonusNotification(): Boolean? {
        return popupSportBonusNotification
    }

    fun getPopupMissionsPointsNotification(): Boolean? {
        return popupMissionsPointsNotification
    }

    fun getPopupMissionsLevelsNotification(): Boolean? {
        return popupMissionsLevelsNotification
    }

    fun getPopupInfoNotification(): Boolean? {
        return popupInfoNotification
    }

    fun getPopupCasinoBonusNotification(): Boolean? {
        return popupCasinoBonusNotification
    }

    fun getSelfExclusionNewDesign(): Boolean {
        return selfExclusionNewDesign
    }

    fun getMissionsIconBeautify(): Boolean? {
        return missionsIconBeautify
    }

    fun getDeactivationEmailWebsite(): String? {
        return deactivationEmailWebsite
    }

    fun getDeactivationEmailRecipient(): String? {
        return deactivationEmailRecipient
    }

    fun getAssociatedWebSiteFromCustomConfig(): String? {
        return associatedWebSiteFromCustomConfig
    }

    fun getBrDeactivationAccount(): Boolean {
        return brDeactivationAccount
    }

    fun getSumsubHostMicroService(): String? {
        return sumsubHostMicroService
    }

    fun getSumsubLevelName(): String? {
        return sumsubLevelName
    }

    fun getEnableMissions(): Boolean {
        return enableMissions
    }

    // Returns the tawkChatEnabled field; the name describes how callers use it rather than the
    // field itself.
    fun getEnableTawkChatGloballyAllowedToEveryone(): Boolean {
        return tawkChatEnabled
    }

    // Chat for sessions with no known user is a separate flag from the global one above.
    fun getTawkChatEnabledForUnknownSession(): Boolean {
        return tawkChatForUnknownSession
    }

    fun getTawkChatUrl(): String? {
        return tawkChatUrl
    }

    fun getTotalTermsAndConditionsAcceptanceOnRegistration(): Boolean {
        return totalTermsAndConditionsAcceptanceOnRegistration
    }

    fun getAge18PlusOnRegistrations(): Boolean {
        return age18PlusOnRegistrations
    }

    fun shoulEnableAndroidLogging(): Boolean {
        return enableAndroidLogging
    }

    fun getMainCurrency(): CurrencyModel? {
        return mainCurrency
    }

    fun getAmusnetJackpotFeedURL(): String? {
        return amusnetJackpotFeedURL
    }

    fun getExpanseJackpotFeedURL(): String? {
        return expanseJackpotFeedURL
    }

    // The big jackpot feature has no flag of its own: it counts as enabled whenever a non-empty
    // URL is stored, and both null and "" turn it off.
    fun isBigJackpotEnabledByServerConfig(): Boolean {
        return !bigjackpotURL.isNullOrEmpty()
    }

    // Returns termsAndConditionsEnabled; the getter name reflects where the flag is applied.
    fun getTernminsAndConditionsCheckerOnDepositAndMinimumBalance(): Boolean {
        return termsAndConditionsEnabled
    }

    // The stored value defaults to a pattern of two letters, a dash, then two dash-separated
    // alphanumeric groups, for example "AB-12x-9Z"; the pattern is anchored only at the start, so
    // trailing text after a match is not rejected by it alone.
    fun getTicketCheckRegex(): String? {
        return ticketCheckFieldRegex
    }

    // Defaults to an empty string, so this never returns null; an unset URL shows up as "".
    fun getGeneralHelpUrl(): String? {
        return generalHelpUrl
    }

    fun getZeroBalanceEvent(): Boolean? {
        return zeroBalanceEvent
    }

    fun getZeroBalanceLimit(): Int? {
        return zeroBalanceLimit
    }

    fun getZeroBalanceOffset(): Int? {
        return zeroBalanceOffset
    }

    fun getEnableDepositOptionOnCasinoSinglePage(): Boolean? {
        return enableDepositOptionOnCasinoSinglePage
    }

    fun getEnableFastDepositOptionOnCasinoSinglePage(): Boolean? {
        return enableFastDepositOptionOnCasinoSinglePage
    }

    fun getCheckInConfig(): CheckInConfig? {
        return checkInConfig
    }

    fun getResetPasswordSmsType(): String? {
        return resetPasswordSmsType
    }

    // Unlike most flags here, this defaults to true, so fun mode stays disabled when the server
    // omits the value.
    fun getDisableFunModeForCasino(): Boolean {
        return disableFunModeForCasino
    }

    fun getEnableDistributionAtlas(): Boolean {
        return enableDistributionAtlas
    }


    fun getOtpLoginEnabled(): Boolean {
        return otpLoginEnabled
    }

    fun getEarlyPayoutEnabled(): Boolean {
        return enableEarlyPayout
    }

    // Returns the CPF base API address.
    fun getCpfUrl(): String? {
        return cpfBaseApi
    }

    fun getCpfApiToken(): String? {
        return cpfApiToken
    }

    // Returns useCpfChecker, which gates whether the CPF lookup runs at all.
    fun getShouldAvtivateCpfCheck(): Boolean {
        return useCpfChecker
    }

    fun getShowFlagOnRivalsForLeagues(): List<Long>? {
        return showFlagOnRivalsForLeagues
    }

    fun getPeruvianCitiesApiUrl(): String? {
        return peruvianCityListUrl
    }

    fun getPeruvianCityAdjustmentsForSpecialCases(): Boolean? {
        return peruvianCityAdjustments
    }

    // Non-null and defaulting to false, so this never returns null.
    fun getShowBonusInfoForBonusTicketEnabled(): Boolean? {
        return showBonusInfoForBonusTicket
    }

    fun getMobilePromoPageButtonUrl(): String? {
        return mobilePromoPageButtonUrl
    }

    fun getGooglePlaceAPICountryList(): String? {
        return googlePlaceAPICountryList
    }

    fun getGooglePlaceAndroidApiKey(): String? {
        return googlePlaceAndroidApiKey
    }

    fun getAllowAddressEntryOnlyFromGoogleResponse(): Boolean? {
        return allowAddressEntryOnlyFromGoogleResponse
    }

    fun getEnableGoogleGeocodeAPI(): Boolean? {
        return enableGoogleGeocodeAPI
    }

    fun getEnableGooglePlaceAPI(): Boolean? {
        return enableGooglePlaceAPI
    }

    fun getShowSecondsInClientReports(): Boolean? {
        return showSecondsInClientReports
    }

    fun getAndroidCasinoLobbyURL(): String? {
        return androidCasinoLobbyURL
    }

    fun getStreetOnRegistrationRegex(): String? {
        return streetOnRegistrationRegex
    }

    fun getRegistrationSMSNotificationSelected(): Boolean? {
        return registrationSMSNotificationSelected
    }

    fun getRegistrationPushNotificationSelected(): Boolean? {
        return registrationPushNotificationSelected
    }

    fun getRegistrationEmailNotificationSelected(): Boolean? {
        return registrationEmailNotificationSelected
    }

    // The value is non-null and defaults to 0, so the nullable return type never actually yields
    // null here.
    fun getPayoutTaxTreshold(): Int? {
        return payoutTaxTreshold
    }

    // Non-null and defaulting to false, so this never returns null.
    fun getActiveTicketTax(): Boolean? {
        return activeTicketTax
    }

    // The stored key defaults to an empty string rather than null, so an unconfigured key shows up
    // as "".
    fun getBouncerApiKey(): String? {
        return bouncerApiKey
    }

    fun getBouncerEmailCheckRoute(): String? {
        return bouncerEmailCheckRoute
    }

    // Defaults to an empty string rather than null, so an unset host shows up as "".
    fun getBouncerHost(): String? {
        return bouncerHost
    }

    fun getEnableBouncer(): Boolean {
        return enableBouncer
    }

    fun getAndroidCasinoPageSlider2(): String? {
        return androidCasinoPageSlider2
    }

    fun getAbnDepositOffset(): Int? {
        return abnDepositOffset
    }

    fun getAbnBetOffset(): Int? {
        return abnBetOffset
    }

    fun getClientReportTimeLimit(): Int? {
        return clientReportTimeLimit
    }

    fun getAndroidBanners(): String? {
        return androidBanners
    }

    fun getAndroidCasinoPageSlider(): String? {
        return androidCasinoPageSlider
    }

    fun getAndroidFooterUrl() = androidFooterUrl

    fun getOdaChannelIdAndroid() = odaChannelIdAndroid

    fun getOdaCountry() = odaCountry

    fun getOdaChannelIdURL() = odaChannelIdURL

    // A missing flag reads as false, so streaming stays off unless the server sends true.
    fun getEnableInfrontStreaming() = enableInfrontStreaming ?: false

    // A missing flag reads as false, as with Infront streaming.
    fun getEnableImgArenaStreaming() = enableImgArenaStreaming ?: false

    fun getPersonalInfoOnRegistraionRegex() = personalInfoOnRegistraionRegex

    fun getViberBotUrl() = viberBotUrl

    // With no stored style, a pre rule with pre-wrap is returned so preformatted bank transfer
    // text wraps instead of running off screen.
    fun getBankTransferStyleCSS() = bankTransferStyleCSS ?: "pre { white-space: pre-wrap; }"

    // Defaults to 1, so registration has a single page unless the server says otherwise.
    fun getNumberOfRegistrationPages() = numberOfRegistrationPages

    fun getShareAndroidApp() = shareAndroidApp

    fun getBetBuilderConfig(): BetBuilderConfig? = betBuilderConfig

    fun getEnablePaymentSilentPushNotif(): Boolean = enablePaymentSilentPushNotif

    fun getPaymentDepositTransactionCheck(): Boolean {
        return paymentDepositTransactionCheck
    }

    fun getPaymentWithdrawTransactionCheck(): Boolean {
        return paymentWithdrawTransactionCheck
    }

    // The embedded chat config is non-null in the constructor, so this never returns null.
    fun getSalesForceChat(): SalesForceChat? = salesForceChat

    fun getMCConfiguration(): MarketingCloudPushNotificationConfig? = mcConfig

    fun getPasswordType(): String? {
        return passwordType
    }

    // Null is mapped to 0.0, so despite the nullable return type this never returns null; callers
    // cannot tell a missing value from an explicit zero.
    fun getMandatoryLimitDefaultOfferedValue(): Double? = mandatoryLimitDefaultOfferedValue ?: 0.0

    fun getLifetimeNetProfitKPI(): Boolean = lifetimeNetProfitKPI

    // Null is mapped to an empty string, so this never returns null even though the type allows
    // it.
    fun getCountryCodePrefix(): String? = countryCodePrefix ?: ""


    fun isMultiLoginEnabled(): Boolean = multiLoginUsernameAllowed

    fun getShareTicketUrl(): String = shareTicketUrl

    fun getEnableLimits(): Boolean = enableLimits

    fun getGetAllowPayoutRetailTicketToOnlineAccount(): String? = allowPayoutRetailTicketToOnlineAccount

    fun getPredefinedTicketSteps(): List<Double>? = predefinedTicketSteps

    // The list defaults to empty and is non-null, so the fallback only guards against a null set
    // outside Kotlin's checks.
    fun getAllAdditionalLanguages(): List<String?> = additionalLanguages ?: listOf()

    fun getDefaultLanguage(): String? = defaultLanguage

    fun getEnableUploadDocuments(): Boolean? = enableUploadDocuments

    fun getEnableBonusDefinition(): List<BonusDefinitionModel>? = bonusDefinition

    fun getEnablePrintTemporaryTicket(): Boolean? = enablePrintTemporaryTicket

    fun getMinimumPayin(): Double? = minimumPayin

    fun getEnableTicketCheck(): Boolean? = enableTicketCheck

    fun getEnableMatchStatistic(): Boolean? = enableMatchStatistic

    fun getEnableHomeCasino(): Boolean? = enableHomeCasino

    fun getAlternateLanguageCode(): String? = alternateLanguageCode

    fun getHomePageSlider(): String? = homePageSlider

    fun getCasinoPageSlider(): String? = casinoPageSlider

    fun getCasinoGames(): String? = casinoGames

    fun getCasinoGames2(): String? = casinoGames2

    fun getEnablePayoutOfflineTicketToOnlineAccount(): Boolean? = enablePayoutOfflineTicketToOnlineAccount

    fun getBetRadarMatchTrackerScriptUrl(): String? = betRadarMatchTrackerScriptUrl

    fun getStatisticsUrl(): String? = statisticsUrl

    fun getEnablePromoCodeAffiliate(): Boolean? = enablePromoCodeAffiliate

    fun getTicketUpdateInterval(): Int? = ticketUpdateInterval

    fun getAndroidHomePageSlider(): String? = androidHomePageSlider

    fun getPhoneNumberValidation(): String? = phoneNumberValidation

    // The stored flag passes through ignoreForceUpdate before it is returned, so callers may not
    // see the raw server value; the same holds for Lucky, Lotto, Sis and Virtual Racing, but not
    // for History or Cancel Withdrawal.
    // A bleeding-edge release shows these games whatever the server says.
    private fun ignoreForceUpdate(enabled: Boolean): Boolean = bleedingEdgeReleaseVersion || enabled

    fun getEnableKeno(): Boolean = ignoreForceUpdate(enableKeno)

    fun getEnableLucky(): Boolean = ignoreForceUpdate(enableLucky)

    fun getEnableLotto(): Boolean = ignoreForceUpdate(enableLotto)

    fun getEnableSis(): Boolean = ignoreForceUpdate(enableSis)

    fun getEnableGalveBex(): Boolean = ignoreForceUpdate(enableGalveBex)

    fun getEnableHistory(): Boolean = enableHistory

    fun getEnableCancelWithdrawal(): Boolean = enableCancelWithdrawal

    // The field is declared non-null, so the elvis fallback only matters if a null reaches it by a
    // path that skips Kotlin's null checks, such as reflection-based deserialization; the same
    // applies to the other list getters below.
    fun getIgnoredSports(): List<Int> = ignoredSports ?: listOf()

    fun getTicketMoneyPayinSteps(): List<Double> = ticketMoneyPayinSteps ?: listOf()

    fun getTopSports(): List<Int> = topSports ?: listOf()

    fun getTopRegions(): List<Int> = topRegions ?: listOf()

    fun getTopLeagues(): List<Int> = topLeagues ?: listOf()

    fun getDisabledGameTemplates(): List<Int> = disabledGameTemplates ?: listOf()

    fun getLucky6BigBonusValue(): Double = lucky6BigBonusValue

    fun getLucky6SmallBonusValue(): Double = lucky6SmallBonusValue

    fun getDefaultPayin(): Double = defaultPayin

    // An empty formula falls back to "k", so a blank server value still prices a forecast; only
    // the empty string triggers this, a blank of spaces is returned as is.
    fun getForecastPriceFormula(): String = forecastPriceFormula.let { if (it.isEmpty()) "k" else it }

    // An empty value falls back to "n*(n-1)", the count of ordered pairs from n selections; for n
    // = 4 that gives 12 combinations.
    fun getForecastCombinationPriceFormula(): String = forecastCombinationPriceFormula.let { if (it.isEmpty()) "n*(n-1)" else it }

    // An empty formula falls back to "k", as with the forecast price formula.
    fun getTricastPriceFormula(): String = tricastPriceFormula.let { if (it.isEmpty()) "k" else it }

    // An empty value falls back to "n*(n-1)*(n-2)", the count of ordered triples; for n = 4 that
    // gives 24 combinations, and for n below 3 the result is zero.
    fun getTricastCombinationPriceFormula(): String = tricastCombinationPriceFormula.let { if (it.isEmpty()) "n*(n-1)*(n-2)" else it }

}
