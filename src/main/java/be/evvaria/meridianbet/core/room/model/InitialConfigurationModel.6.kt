package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room persists this as one row of "initial_configuration", keyed by id. Embedded objects are
 * flattened into this row, and their column names get the prefixes "sf", "mc" and "bb", so two
 * embedded types can hold fields of the same name without their columns clashing.
 */
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(

    @PrimaryKey
    private val id: Long,

    private val enableEmptyBet: Boolean,

    private val enableTemporaryTicket: Boolean,

    private val enablePlayerLimits: Boolean,

    private val enableSmartTicketRecommender: Boolean,

    private val enableTicketCancelOnAuthorization: Boolean,

    private val enableSingleEventPreview: Boolean,

    private val enableBetBuilder: Boolean,

    private val enableBetLiveSportBuilder: Boolean,

    private val enableLastTicket: Boolean,

    private val enableMiniGameSection: Boolean,

    private val enableOnlineStream: Boolean,

    private val enableDisplayBalanceInHeader: Boolean,

    private val enablePlayerToPlayerTransfer: Boolean,

    private val enableReleaseReservedFunds: Boolean,

    private val enableSalesforceChatbot: Boolean,

    private val enableLiveDealer: Boolean,

    private val enableTicketBanner: Boolean,

    private val enableCustomerSupportForNotLoggerInUsers: Boolean,

    private val enableMaxPayin: Boolean,

    private val associatedWebSite: String?,

    private val customURLScheme: String?,

    private val kenoDrawURL: String?,

    private val luck5DrawURL: String?,

    private val streamJSON: String?,

    private val statisticURL: String?,

    private val h2hStatisticsUrl: String?,

    private val couponURL: String?,

    private val privacyPolicyURL: String?,

    private val termsURL: String?,

    private val ticketMoneyPayinStartStep: Double,

    private val enableCashOut: Boolean,

    private val enableCashOutAsARevoke: Boolean,

    private val enableAutomaticCashOut: Boolean,

    private val ticketUpdateInterval: Int?,

    private val androidHomePageSlider: String?,

    private var enableHomeCasino: Boolean?,

    private val phoneNumberValidation: String?,

    private val cashOutLimitSelectionPriceRatio: Double,

    private val cashOutMinimumWinnerItems: Int,

    private val cashOutPercentageOfPayin: Double,

    private val cashOutMinimumPayout: Double,

    private val enableBetting: Boolean,
    private val enableKeno: Boolean,
    private val enableLucky: Boolean,
    private val enableLotto: Boolean,
    private val enableSis: Boolean,
    private val enableGalveBex: Boolean,
    private val enableHistory: Boolean,
    private val enableCancelWithdrawal: Boolean,

    private val ignoredSports: List<Int>?,

    private val ticketMoneyPayinSteps: List<Double>?,

    private val topSports: List<Int>?,

    private val topRegions: List<Int>?,

    private val topLeagues: List<Int>?,

    private val disabledGameTemplates: List<Int>?,

    private val lucky6BigBonusValue: Double,
    private val lucky6SmallBonusValue: Double,

    private val defaultPayin: Double,

    private val forecastPriceFormula: String?,
    private val forecastCombinationPriceFormula: String?,
    private val tricastPriceFormula: String?,
    private val tricastCombinationPriceFormula: String?,

    private val quotaFormat: String?,

    private val standardEventsHomepage: Int,
    private val liveEventsHomepage: Int,

    private val fetchingTimestamp: Long,

    private var bonusDefinition: List<BonusDefinitionModel>?,

    private var enablePrintTemporaryTicket: Boolean?,

    private var minimumPayin: Double?,

    private var enableTicketCheck: Boolean?,

    private var enableMatchStatistic: Boolean?,

    private var alternateLanguageCode: String?,

    private var homePageSlider: String?,

    private var casinoPageSlider: String?,

    private var casinoGames: String?,
    private var casinoGames2: String?,

    private var enablePayoutOfflineTicketToOnlineAccount: Boolean?,

    private var betRadarMatchTrackerScriptUrl: String?,
    private var statisticsUrl: String?,

    private var enablePromoCodeAffiliate: Boolean?,

    private var enableUploadDocuments: Boolean?,

    private var predefinedTicketSteps: List<Double>?,

    private var additionalLanguages: List<String>?,

    private var defaultLanguage: String?,

    private var allowPayoutRetailTicketToOnlineAccount: String?,

    private var enableLimits: Boolean,

    private var shareTicketUrl: String?,

    private var multiLoginUsernameAllowed: Boolean,

    private var notifyNonVerified: Boolean?,

    private var notifyNonVerifiedAfterSeconds: Long?,

    private var notifyNonVerifiedUntilHours: Int?,

    private var countryCodePrefix: String?,

    private var lifetimeNetProfitKPI: Boolean,

    private var mandatoryLimitDefaultOfferedValue: Double?,

    private var liveScoreUrl: String?,

    private val passwordType: String?,

    @Embedded(prefix = "sf")
    private var salesForceChat: SalesForceChat?,

    @Embedded(prefix = "mc")
    private var mcConfig: MarketingCloudPushNotificationConfig?,

    private var paymentWithdrawTransactionCheck: Boolean,
    private var paymentDepositTransactionCheck: Boolean,
    private var enablePaymentSilentPushNotif: Boolean,

    @Embedded(prefix = "bb")
    private var betBuilderConfig: BetBuilderConfig?,

    private var shareAndroidApp: String?,
    private var numberOfRegistrationPages: Int,
    private var bankTransferStyleCSS: String?,
    private var viberBotUrl: String?,

    private val personalInfoOnRegistraionRegex: String?,

    private var enableImgArenaStreaming: Boolean?,
    private var enableInfrontStreaming: Boolean?,

    private var odaChannelIdURL: String?,
    private var odaCountry: String?,
    private var odaChannelIdAndroid: String?,

    private var androidFooterUrl: String?,
    private val androidCasinoPageSlider: String?,
    private val androidBanners: String?

) {

    // Equality compares every property by value, field by field, and stops at the first
    // difference. A property added to the class must also get a line here, or two rows that differ
    // only in that property will compare equal.
    override fun equals(other: Any?): Boolean {
        // A reference check first lets comparing an instance with itself return before walking
        // through more than two hundred fields.
        if (this === other) return true
        // Any object that is not an InitialConfigurationModel is unequal, and so is null, because
        // the is-check fails for null.
        if (other !is InitialConfigurationModel) return false

        // id is the Room primary key. It is compared first so that rows with different keys are
        // rejected before any other field is read.
        if (id != other.id) return false
        if (enableEmptyBet != other.enableEmptyBet) return false
        if (enableTemporaryTicket != other.enableTemporaryTicket) return false
        if (enablePlayerLimits != other.enablePlayerLimits) return false
        if (enableSmartTicketRecommender != other.enableSmartTicketRecommender) return false
        if (enableTicketCancelOnAuthorization != other.enableTicketCancelOnAuthorization) return false
        if (enableSingleEventPreview != other.enableSingleEventPreview) return false
        if (enableBetBuilder != other.enableBetBuilder) return false
        if (enableBetLiveSportBuilder != other.enableBetLiveSportBuilder) return false
        if (enableLastTicket != other.enableLastTicket) return false
        if (enableMiniGameSection != other.enableMiniGameSection) return false
        if (enableOnlineStream != other.enableOnlineStream) return false
        if (enableDisplayBalanceInHeader != other.enableDisplayBalanceInHeader) return false
        if (enablePlayerToPlayerTransfer != other.enablePlayerToPlayerTransfer) return false
        if (enableReleaseReservedFunds != other.enableReleaseReservedFunds) return false
        if (enableSalesforceChatbot != other.enableSalesforceChatbot) return false
        if (enableLiveDealer != other.enableLiveDealer) return false
        if (enableTicketBanner != other.enableTicketBanner) return false
        if (enableCustomerSupportForNotLoggerInUsers != other.enableCustomerSupportForNotLoggerInUsers) return false
        if (enableMaxPayin != other.enableMaxPayin) return false
        if (associatedWebSite != other.associatedWebSite) return false
        if (customURLScheme != other.customURLScheme) return false
        if (kenoDrawURL != other.kenoDrawURL) return false
        if (luck5DrawURL != other.luck5DrawURL) return false
        if (streamJSON != other.streamJSON) return false
        if (statisticURL != other.statisticURL) return false
        if (h2hStatisticsUrl != other.h2hStatisticsUrl) return false
        if (couponURL != other.couponURL) return false
        if (privacyPolicyURL != other.privacyPolicyURL) return false
        if (termsURL != other.termsURL) return false
        // Non-null Double fields are compared with compareTo rather than != . compareTo treats NaN
        // as equal to NaN and 0.0 as different from -0.0. So a configuration holding NaN still
        // equals itself, and a sign flip on zero counts as a change.
        if (ticketMoneyPayinStartStep.compareTo(other.ticketMoneyPayinStartStep) != 0) return false
        if (enableCashOut != other.enableCashOut) return false
        if (enableCashOutAsARevoke != other.enableCashOutAsARevoke) return false
        if (enableAutomaticCashOut != other.enableAutomaticCashOut) return false
        if (ticketUpdateInterval != other.ticketUpdateInterval) return false
        if (androidHomePageSlider != other.androidHomePageSlider) return false
        if (enableHomeCasino != other.enableHomeCasino) return false
        if (phoneNumberValidation != other.phoneNumberValidation) return false
        if (cashOutLimitSelectionPriceRatio.compareTo(other.cashOutLimitSelectionPriceRatio) != 0) return false
        if (cashOutMinimumWinnerItems != other.cashOutMinimumWinnerItems) return false
        if (cashOutPercentageOfPayin.compareTo(other.cashOutPercentageOfPayin) != 0) return false
        if (cashOutMinimumPayout.compareTo(other.cashOutMinimumPayout) != 0) return false
        if (enableBetting != other.enableBetting) return false
        if (enableKeno != other.enableKeno) return false
        if (enableLucky != other.enableLucky) return false
        if (enableLotto != other.enableLotto) return false
        if (enableSis != other.enableSis) return false
        if (enableGalveBex != other.enableGalveBex) return false
        if (enableHistory != other.enableHistory) return false
        if (enableCancelWithdrawal != other.enableCancelWithdrawal) return false
        // List fields are compared with List equality, so order counts. The lists [1, 2] and [2,
        // 1] differ, and a null list is not equal to an empty one.
        if (ignoredSports != other.ignoredSports) return false
        if (ticketMoneyPayinSteps != other.ticketMoneyPayinSteps) return false
        if (topSports != other.topSports) return false
        if (topRegions != other.topRegions) return false
        if (topLeagues != other.topLeagues) return false
        if (disabledGameTemplates != other.disabledGameTemplates) return false
        if (lucky6BigBonusValue.compareTo(other.lucky6BigBonusValue) != 0) return false
        if (lucky6SmallBonusValue.compareTo(other.lucky6SmallBonusValue) != 0) return false
        if (defaultPayin.compareTo(other.defaultPayin) != 0) return false
        if (forecastPriceFormula != other.forecastPriceFormula) return false
        if (forecastCombinationPriceFormula != other.forecastCombinationPriceFormula) return false
        if (tricastPriceFormula != other.tricastPriceFormula) return false
        if (tricastCombinationPriceFormula != other.tricastCombinationPriceFormula) return false
        if (quotaFormat != other.quotaFormat) return false
        if (standardEventsHomepage != other.standardEventsHomepage) return false
        if (liveEventsHomepage != other.liveEventsHomepage) return false
        // fetchingTimestamp is part of equality. Two fetches that carry the same server values but
        // different timestamps are therefore unequal.
        if (fetchingTimestamp != other.fetchingTimestamp) return false
        // bonusDefinition holds BonusDefinitionModel elements, so this check relies on that type's
        // own equals. If it uses identity equality, two loaded copies with the same contents will
        // still differ here.
        if (bonusDefinition != other.bonusDefinition) return false
        if (enablePrintTemporaryTicket != other.enablePrintTemporaryTicket) return false
        // minimumPayin is a nullable Double, so it goes through != like the other boxed values.
        // That check treats null as equal only to null. Any rule for NaN or signed zero on this
        // field must be kept in line with the compareTo checks on the non-null Doubles.
        if (minimumPayin != other.minimumPayin) return false
        if (enableTicketCheck != other.enableTicketCheck) return false
        if (enableMatchStatistic != other.enableMatchStatistic) return false
        if (alternateLanguageCode != other.alternateLanguageCode) return false
        if (homePageSlider != other.homePageSlider) return false
        if (casinoPageSlider != other.casinoPageSlider) return false
        if (casinoGames != other.casinoGames) return false
        if (casinoGames2 != other.casinoGames2) return false
        if (enablePayoutOfflineTicketToOnlineAccount != other.enablePayoutOfflineTicketToOnlineAccount) return false
        if (betRadarMatchTrackerScriptUrl != other.betRadarMatchTrackerScriptUrl) return false
        if (statisticsUrl != other.statisticsUrl) return false
        if (enablePromoCodeAffiliate != other.enablePromoCodeAffiliate) return false
        if (enableUploadDocuments != other.enableUploadDocuments) return false
        if (predefinedTicketSteps != other.predefinedTicketSteps) return false
        if (additionalLanguages != other.additionalLanguages) return false
        if (defaultLanguage != other.defaultLanguage) return false
        if (allowPayoutRetailTicketToOnlineAccount != other.allowPayoutRetailTicketToOnlineAccount) return false
        if (enableLimits != other.enableLimits) return false
        if (shareTicketUrl != other.shareTicketUrl) return false
        if (multiLoginUsernameAllowed != other.multiLoginUsernameAllowed) return false
        if (notifyNonVerified != other.notifyNonVerified) return false
        if (notifyNonVerifiedAfterSeconds != other.notifyNonVerifiedAfterSeconds) return false
        if (notifyNonVerifiedUntilHours != other.notifyNonVerifiedUntilHours) return false
        if (countryCodePrefix != other.countryCodePrefix) return false
        if (lifetimeNetProfitKPI != other.lifetimeNetProfitKPI) return false
        if (mandatoryLimitDefaultOfferedValue != other.mandatoryLimitDefaultOfferedValue) return false
        if (liveScoreUrl != other.liveScoreUrl) return false
        if (passwordType != other.passwordType) return false
        // The embedded config objects, salesForceChat, mcConfig and betBuilderConfig, are compared
        // through their own equals. A null embedded value equals only another null.
        if (salesForceChat != other.salesForceChat) return false
        if (mcConfig != other.mcConfig) return false
        if (paymentWithdrawTransactionCheck != other.paymentWithdrawTransactionCheck) return false
        if (paymentDepositTransactionCheck != other.paymentDepositTransactionCheck) return false
        if (enablePaymentSilentPushNotif != other.enablePaymentSilentPushNotif) return false
        if (betBuilderConfig != other.betBuilderConfig) return false
        if (shareAndroidApp != other.shareAndroidApp) return false
        if (numberOfRegistrationPages != other.numberOfRegistrationPages) return false
        if (bankTransferStyleCSS != other.bankTransferStyleCSS) return false
        if (viberBotUrl != other.viberBotUrl) return false
        if (personalInfoOnRegistraionRegex != other.personalInfoOnRegistraionRegex) return false
        if (enableImgArenaStreaming != other.enableImgArenaStreaming) return false
        if (enableInfrontStreaming != other.enableInfrontStreaming) return false
        if (odaChannelIdURL != other.odaChannelIdURL) return false
        if (odaCountry != other.odaCountry) return false
        if (odaChannelIdAndroid != other.odaChannelIdAndroid) return false
        if (androidFooterUrl != other.androidFooterUrl) return false
        if (androidCasinoPageSlider != other.androidCasinoPageSlider) return false
        if (androidBanners != other.androidBanners) return false
        // From here on, the checks read properties that are not among the constructor parameters.
        // Any new field must be both declared and compared for these lines to stay in step with
        // the class.
        if (clientReportTimeLimit != other.clientReportTimeLimit) return false
        if (abnBetOffset != other.abnBetOffset) return false
        if (abnDepositOffset != other.abnDepositOffset) return false
        if (androidCasinoPageSlider2 != other.androidCasinoPageSlider2) return false
        if (enableBouncer != other.enableBouncer) return false
        if (bouncerHost != other.bouncerHost) return false
        if (bouncerEmailCheckRoute != other.bouncerEmailCheckRoute) return false
        if (bouncerApiKey != other.bouncerApiKey) return false
        if (activeTicketTax != other.activeTicketTax) return false
        if (payoutTaxTreshold != other.payoutTaxTreshold) return false
        if (registrationEmailNotificationSelected != other.registrationEmailNotificationSelected) return false
        if (registrationPushNotificationSelected != other.registrationPushNotificationSelected) return false
        if (registrationSMSNotificationSelected != other.registrationSMSNotificationSelected) return false
        if (streetOnRegistrationRegex != other.streetOnRegistrationRegex) return false
        if (androidCasinoLobbyURL != other.androidCasinoLobbyURL) return false
        if (showSecondsInClientReports != other.showSecondsInClientReports) return false
        if (enableGooglePlaceAPI != other.enableGooglePlaceAPI) return false
        if (enableGoogleGeocodeAPI != other.enableGoogleGeocodeAPI) return false
        if (allowAddressEntryOnlyFromGoogleResponse != other.allowAddressEntryOnlyFromGoogleResponse) return false
        if (googlePlaceAndroidApiKey != other.googlePlaceAndroidApiKey) return false
        if (googlePlaceAPICountryList != other.googlePlaceAPICountryList) return false
        if (mobilePromoPageButtonUrl != other.mobilePromoPageButtonUrl) return false
        if (showBonusInfoForBonusTicket != other.showBonusInfoForBonusTicket) return false
        if (peruvianCityAdjustments != other.peruvianCityAdjustments) return false
        if (peruvianCityListUrl != other.peruvianCityListUrl) return false
        if (activeCasinoTax != other.activeCasinoTax) return false
        if (showFlagOnRivalsForLeagues != other.showFlagOnRivalsForLeagues) return false
        if (monriAndroidSDKImplementation != other.monriAndroidSDKImplementation) return false
        if (enableHomePageBraraTro != other.enableHomePageBraraTro) return false
        if (registrationTermsAndConditionsUrl != other.registrationTermsAndConditionsUrl) return false
        if (enableCookieConsentPreview != other.enableCookieConsentPreview) return false
        if (playerBalanceVisibilityEye != other.playerBalanceVisibilityEye) return false
        if (googleAutocompleteTypes != other.googleAutocompleteTypes) return false
        if (donationsWebsiteId != other.donationsWebsiteId) return false
        if (googleUpdateLink != other.googleUpdateLink) return false
        if (googleUpdateAppId != other.googleUpdateAppId) return false
        if (googleUpdateVersion != other.googleUpdateVersion) return false
        if (huaweiUpdateLink != other.huaweiUpdateLink) return false
        if (huaweiUpdateAppId != other.huaweiUpdateAppId) return false
        if (huaweiUpdateVersion != other.huaweiUpdateVersion) return false
        if (backupUpdateLink != other.backupUpdateLink) return false
        if (backupUpdateVersion != other.backupUpdateVersion) return false
        if (useCpfChecker != other.useCpfChecker) return false
        if (cpfApiToken != other.cpfApiToken) return false
        if (cpfBaseApi != other.cpfBaseApi) return false
        if (enableEarlyPayout != other.enableEarlyPayout) return false
        if (otpLoginEnabled != other.otpLoginEnabled) return false
        if (enableDistributionAtlas != other.enableDistributionAtlas) return false
        if (disableFunModeForCasino != other.disableFunModeForCasino) return false
        if (resetPasswordSmsType != other.resetPasswordSmsType) return false
        if (checkInConfig != other.checkInConfig) return false
        if (termsAndCondSelectedOnRegistration != other.termsAndCondSelectedOnRegistration) return false
        if (zeroBalanceEvent != other.zeroBalanceEvent) return false
        if (zeroBalanceLimit != other.zeroBalanceLimit) return false
        if (zeroBalanceOffset != other.zeroBalanceOffset) return false
        if (enableFastDepositOptionOnCasinoSinglePage != other.enableFastDepositOptionOnCasinoSinglePage) return false
        if (fastDepositListOfAvailableProviders != other.fastDepositListOfAvailableProviders) return false
        if (enableDepositOptionOnCasinoSinglePage != other.enableDepositOptionOnCasinoSinglePage) return false
        if (generalHelpUrl != other.generalHelpUrl) return false
        if (ticketCheckFieldRegex != other.ticketCheckFieldRegex) return false
        if (termsAndConditionsEnabled != other.termsAndConditionsEnabled) return false
        if (bigjackpotURL != other.bigjackpotURL) return false
        if (amusnetJackpotFeedURL != other.amusnetJackpotFeedURL) return false
        if (expanseJackpotFeedURL != other.expanseJackpotFeedURL) return false
        if (mainCurrency != other.mainCurrency) return false
        if (enableAndroidLogging != other.enableAndroidLogging) return false
        if (age18PlusOnRegistrations != other.age18PlusOnRegistrations) return false
        if (totalTermsAndConditionsAcceptanceOnRegistration != other.totalTermsAndConditionsAcceptanceOnRegistration) return false
        if (tawkChatEnabled != other.tawkChatEnabled) return false
        if (tawkChatForUnknownSession != other.tawkChatForUnknownSession) return false
        if (tawkChatUrl != other.tawkChatUrl) return false
        if (eGamesWeeklyDepositLimit != other.eGamesWeeklyDepositLimit) return false
        if (enableMissions != other.enableMissions) return false
        if (sumsubLevelName != other.sumsubLevelName) return false
        if (sumsubHostMicroService != other.sumsubHostMicroService) return false
        if (associatedWebSiteFromCustomConfig != other.associatedWebSiteFromCustomConfig) return false
        if (brDeactivationAccount != other.brDeactivationAccount) return false
        if (deactivationEmailRecipient != other.deactivationEmailRecipient) return false
        if (deactivationEmailWebsite != other.deactivationEmailWebsite) return false
        if (missionsIconBeautify != other.missionsIconBeautify) return false
        if (selfExclusionNewDesign != other.selfExclusionNewDesign) return false
        if (popupCasinoBonusNotification != other.popupCasinoBonusNotification) return false
        if (popupInfoNotification != other.popupInfoNotification) return false
        if (popupMissionsLevelsNotification != other.popupMissionsLevelsNotification) return false
        if (popupMissionsPointsNotification != other.popupMissionsPointsNotification) return false
        if (popupSportBonusNotification != other.popupSportBonusNotification) return false
        if (blinkingDocumentRenewalDays != other.blinkingDocumentRenewalDays) return false
        if (popupGarreLinNotification != other.popupGarreLinNotification) return false
        if (oracleBtnForLoginUserOnly != other.oracleBtnForLoginUserOnly) return false
        if (viberBtnForLoginUserOnly != other.viberBtnForLoginUserOnly) return false
        if (betshopIdForCasinoTournaments != other.betshopIdForCasinoTournaments) return false
        if (activePaymentDepositTax != other.activePaymentDepositTax) return false
        if (activePaymentWithdrawTax != other.activePaymentWithdrawTax) return false
        // The tax percentages are compared with compareTo, which means they must be non-null
        // Doubles. If either one becomes nullable, this line has to switch to != as minimumPayin
        // does.
        if (paymentDepositTaxPercentage.compareTo(other.paymentDepositTaxPercentage) != 0) return false
        if (paymentWithdrawTaxPercentage.compareTo(other.paymentWithdrawTaxPercentage) != 0) return false
        if (unicoHostMicroService != other.unicoHostMicroService) return false
        if (factilizaBaseApi != other.factilizaBaseApi) return false
        if (factilizaToken != other.factilizaToken) return false
        if (factilizaEnabled != other.factilizaEnabled) return false
        if (fullfillAdditionalDataFromFactiliza != other.fullfillAdditionalDataFromFactiliza) return false
        if (minBalanceForDepositRedirection != other.minBalanceForDepositRedirection) return false

        // This line is reached only when every listed field matched. Because the class overrides
        // equals, a matching hashCode must use the same set of fields so that hash-based
        // collections keep working.
        return true
    }

}
