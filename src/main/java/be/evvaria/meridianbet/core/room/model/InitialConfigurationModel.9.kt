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

    @JvmField val ticketUpdateInterval: Int? = null,
    @JvmField val androidHomePageSlider: String? = null,
    @JvmField var enableHomeCasino: Boolean? = null,

    @JvmField val phoneNumberValidation: String? = null,
    val cashOutLimitSelectionPriceRatio: Double,
    val cashOutMinimumWinnerItems: Int,
    val cashOutPercentageOfPayin: Double,
    val cashOutMinimumPayout: Double,
    val enableBetting: Boolean,
    @JvmField val enableKeno: Boolean,
    @JvmField val enableLucky: Boolean,
    @JvmField val enableLotto: Boolean,
    @JvmField val enableSis: Boolean,
    @JvmField val enableGalveBex: Boolean,
    @JvmField val enableHistory: Boolean,
    @JvmField val enableCancelWithdrawal: Boolean,
    @JvmField val ignoredSports: List<Int>,
    @JvmField val ticketMoneyPayinSteps: List<Double>,
    @JvmField val topSports: List<Int>,
    @JvmField val topRegions: List<Int>,
    @JvmField val topLeagues: List<Int>,
    @JvmField val disabledGameTemplates: List<Int>,
    @JvmField val lucky6BigBonusValue: Double,
    @JvmField val lucky6SmallBonusValue: Double,
    @JvmField val defaultPayin: Double,
    @JvmField val forecastPriceFormula: String,
    @JvmField val forecastCombinationPriceFormula: String,
    @JvmField val tricastPriceFormula: String,
    @JvmField val tricastCombinationPriceFormula: String,
    val quotaFormat: String,
    val standardEventsHomepage: Int,
    val liveEventsHomepage: Int,

    val fetchingTimestamp: Long,

    @JvmField var bonusDefinition: List<BonusDefinitionModel>? = null,
    @JvmField var enablePrintTemporaryTicket: Boolean? = null,
    @JvmField var minimumPayin: Double? = null,
    @JvmField var enableTicketCheck: Boolean? = null,
    @JvmField var enableMatchStatistic: Boolean? = null,
    @JvmField var alternateLanguageCode: String? = null,
    @JvmField var homePageSlider: String? = null,
    @JvmField var casinoPageSlider: String? = null,
    @JvmField var casinoGames: String? = null,
    @JvmField var casinoGames2: String? = null,
    @JvmField var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null,
    @JvmField var betRadarMatchTrackerScriptUrl: String? = null,
    @JvmField var statisticsUrl: String? = null,
    @JvmField var enablePromoCodeAffiliate: Boolean? = null,
    @JvmField var enableUploadDocuments: Boolean? = null,
    @JvmField var predefinedTicketSteps: List<Double>? = null,
    @JvmField var additionalLanguages: List<String> = emptyList(),
    @JvmField var defaultLanguage: String? = null,
    @JvmField var allowPayoutRetailTicketToOnlineAccount: String? = null,
    @JvmField var enableLimits: Boolean = false,
    @JvmField var shareTicketUrl: String = "",
    @JvmField var multiLoginUsernameAllowed: Boolean = false,
    @JvmField var notifyNonVerified: Boolean? = null,
    @JvmField var notifyNonVerifiedAfterSeconds: Long? = null,
    @JvmField var notifyNonVerifiedUntilHours: Int? = null,
    @JvmField var countryCodePrefix: String? = null,
    @JvmField var lifetimeNetProfitKPI: Boolean = false,
    @JvmField var mandatoryLimitDefaultOfferedValue: Double? = null,
    @JvmField var liveScoreUrl: String? = null,
    @JvmField val passwordType: String? = null,
    @Embedded(prefix = "sf") @JvmField var salesForceChat: SalesForceChat,
    @Embedded(prefix = "mc") @JvmField var mcConfig: MarketingCloudPushNotificationConfig? = null,
    @JvmField var paymentWithdrawTransactionCheck: Boolean = false,
    @JvmField var paymentDepositTransactionCheck: Boolean = false,
    @JvmField var enablePaymentSilentPushNotif: Boolean = false,
    @Embedded(prefix = "bb") @JvmField var betBuilderConfig: BetBuilderConfig? = null,
    @JvmField var shareAndroidApp: String? = null,
    @JvmField var numberOfRegistrationPages: Int = 1,
    @JvmField var bankTransferStyleCSS: String? = null,
    @JvmField var viberBotUrl: String? = null,
    @JvmField val personalInfoOnRegistraionRegex: String? = null,
    @JvmField var enableImgArenaStreaming: Boolean? = null,
    @JvmField var enableInfrontStreaming: Boolean? = null,
    @JvmField var odaChannelIdURL: String? = null,
    @JvmField var odaCountry: String? = null,
    @JvmField var odaChannelIdAndroid: String? = null,
    @JvmField var androidFooterUrl: String? = null,
    @JvmField val androidCasinoPageSlider: String? = null,
    @JvmField val androidBanners: String? = null,
    @JvmField var clientReportTimeLimit: Int? = null,
    @JvmField var abnBetOffset: Int? = null,
    @JvmField var abnDepositOffset: Int? = null,
    @JvmField var androidCasinoPageSlider2: String? = null,
    @JvmField var enableBouncer: Boolean = false,
    @JvmField var bouncerHost: String = "",
    @JvmField var bouncerEmailCheckRoute: String = "",
    @JvmField var bouncerApiKey: String = "",
    @JvmField var activeTicketTax: Boolean = false,
    @JvmField var payoutTaxTreshold: Int = 0,
    @JvmField var registrationEmailNotificationSelected: Boolean? = null,
    @JvmField var registrationPushNotificationSelected: Boolean? = null,
    @JvmField var registrationSMSNotificationSelected: Boolean? = null,
    @JvmField var streetOnRegistrationRegex: String? = null,
    @JvmField var androidCasinoLobbyURL: String? = null,
    @JvmField var showSecondsInClientReports: Boolean? = null,
    @JvmField var enableGooglePlaceAPI: Boolean? = null,
    @JvmField var enableGoogleGeocodeAPI: Boolean? = null,
    @JvmField var allowAddressEntryOnlyFromGoogleResponse: Boolean? = null,
    @JvmField var googlePlaceAndroidApiKey: String? = null,
    @JvmField var googlePlaceAPICountryList: String? = null,
    @JvmField var mobilePromoPageButtonUrl: String? = null,
    @JvmField var showBonusInfoForBonusTicket: Boolean = false,
    @JvmField var peruvianCityAdjustments: Boolean? = null,
    @JvmField var peruvianCityListUrl: String? = null,
    @JvmField var activeCasinoTax: Boolean? = null,
    @JvmField var showFlagOnRivalsForLeagues: List<Long>? = null,
    @JvmField var monriAndroidSDKImplementation: Boolean = false,
    @JvmField var enableHomePageBraraTro: Boolean? = null,
    @JvmField var registrationTermsAndConditionsUrl: String? = null,
    @JvmField var enableCookieConsentPreview: Boolean? = null,
    @JvmField var playerBalanceVisibilityEye: Boolean? = null,
    @JvmField var googleAutocompleteTypes: String? = null,
    @JvmField var donationsWebsiteId: String = "",
    @JvmField var googleUpdateLink: String = "",
    @JvmField var googleUpdateAppId: String = "",
    @JvmField var googleUpdateVersion: Int = 0,
    @JvmField var huaweiUpdateLink: String = "",
    @JvmField var huaweiUpdateAppId: String = "",
    @JvmField var huaweiUpdateVersion: Int = 0,
    @JvmField var backupUpdateLink: String = "",
    @JvmField var backupUpdateVersion: Int = 0,
    @JvmField var useCpfChecker: Boolean = false,
    @JvmField var cpfApiToken: String? = null,
    @JvmField var cpfBaseApi: String? = null,
    @JvmField var enableEarlyPayout: Boolean = false,
    @JvmField var otpLoginEnabled: Boolean = false,
    @JvmField var enableDistributionAtlas: Boolean = false,
    @JvmField var disableFunModeForCasino: Boolean = true,
    @JvmField var resetPasswordSmsType: String? = null,
    @JvmField var checkInConfig: CheckInConfig? = null,
    @JvmField var termsAndCondSelectedOnRegistration: Boolean = false,
    @JvmField var zeroBalanceEvent: Boolean? = null,
    @JvmField var zeroBalanceLimit: Int? = null,
    @JvmField var zeroBalanceOffset: Int? = null,
    @JvmField var enableFastDepositOptionOnCasinoSinglePage: Boolean? = null,
    @JvmField var fastDepositListOfAvailableProviders: String? = null,
    @JvmField var enableDepositOptionOnCasinoSinglePage: Boolean? = null,
    @JvmField var generalHelpUrl: String = "",
    @JvmField var ticketCheckFieldRegex: String = "^([A-Z]|[a-z]){2}-([0-9]|[a-z]|[A-Z])+-([0-9]|[a-z]|[A-Z])+",
    @JvmField var termsAndConditionsEnabled: Boolean = false,
    @JvmField var bigjackpotURL: String? = null,
    @JvmField var amusnetJackpotFeedURL: String? = null,
    @JvmField var expanseJackpotFeedURL: String? = null,
    @JvmField var mainCurrency: CurrencyModel? = null,
    @JvmField var enableAndroidLogging: Boolean = false,
    @JvmField var age18PlusOnRegistrations: Boolean = false,
    @JvmField var totalTermsAndConditionsAcceptanceOnRegistration: Boolean = false,
    @JvmField var tawkChatEnabled: Boolean = false,
    @JvmField var tawkChatForUnknownSession: Boolean = false,
    @JvmField var tawkChatUrl: String? = null,
    @JvmField var eGamesWeeklyDepositLimit: Boolean = false,
    @JvmField var enableMissions: Boolean = false,
    @JvmField var sumsubLevelName: String? = null,
    @JvmField var sumsubHostMicroService: String? = null,
    @JvmField var associatedWebSiteFromCustomConfig: String? = null,
    @JvmField var brDeactivationAccount: Boolean = false,
    @JvmField var deactivationEmailRecipient: String? = null,
    @JvmField var deactivationEmailWebsite: String? = null,
    @JvmField var missionsIconBeautify: Boolean? = null,
    @JvmField var selfExclusionNewDesign: Boolean = false,
    @JvmField var popupCasinoBonusNotification: Boolean? = null,
    @JvmField var popupInfoNotification: Boolean? = null,
    @JvmField var popupMissionsLevelsNotification: Boolean? = null,
    @JvmField var popupMissionsPointsNotification: Boolean? = null,
    @JvmField var popupSportBonusNotification: Boolean? = null,
    @JvmField var blinkingDocumentRenewalDays: Int? = null,
    @JvmField var popupGarreLinNotification: Boolean? = null,
    @JvmField var oracleBtnForLoginUserOnly: Boolean? = null,
    @JvmField var viberBtnForLoginUserOnly: Boolean? = null,
    @JvmField var betshopIdForCasinoTournaments: Int? = null,
    @JvmField var activePaymentDepositTax: Boolean = false,
    @JvmField var activePaymentWithdrawTax: Boolean = false,
    @JvmField var paymentDepositTaxPercentage : Double = 0.0,
    @JvmField var paymentWithdrawTaxPercentage : Double = 0.0,
    @JvmField var unicoHostMicroService: String? = null,
    @JvmField var factilizaBaseApi: String? = null,
    @JvmField var factilizaToken: String? = null,
    @JvmField var factilizaEnabled: Boolean = false,
    @JvmField var fullfillAdditionalDataFromFactiliza: Boolean = false,
    @JvmField var minBalanceForDepositRedirection: Double? = null,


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
