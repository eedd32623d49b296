package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores this class as the table "initial_configuration", one column per persisted field.
 * Renaming a field or the table changes the schema and needs a database migration.
 */
@Entity(tableName = "initial_configuration")
class InitialConfigurationModel(

    @PrimaryKey
    val id: Long

    // region boolean
    , val enableEmptyBet: Boolean
    , val enableTemporaryTicket: Boolean
    , val enablePlayerLimits: Boolean
    , val enableSmartTicketRecommender: Boolean
    , val enableTicketCancelOnAuthorization: Boolean
    , val enableSingleEventPreview: Boolean
    , val enableBetBuilder: Boolean
    , val enableBetLiveSportBuilder: Boolean
    , val enableLastTicket: Boolean
    , val enableMiniGameSection: Boolean
    , val enableOnlineStream: Boolean
    , val enableDisplayBalanceInHeader: Boolean
    , val enablePlayerToPlayerTransfer: Boolean
    , val enableReleaseReservedFunds: Boolean
    , val enableSalesforceChatbot: Boolean
    , val enableLiveDealer: Boolean
    , val enableTicketBanner: Boolean
    , val enableCustomerSupportForNotLoggerInUsers: Boolean
    , val enableMaxPayin: Boolean
    //endregion

    // region string
    , val associatedWebSite: String?
    , val customURLScheme: String?
    , val kenoDrawURL: String?
    , val luck5DrawURL: String?
    , val streamJSON: String?
    , val statisticURL: String?
    , val h2hStatisticsUrl: String?
    , val couponURL: String?
    , val privacyPolicyURL: String?
    , val termsURL: String?
    // endregion

    // region double
    , val ticketMoneyPayinStartStep: Double
    // endregion

    // region cash out config
    , val enableCashOut: Boolean
    , val enableCashOutAsARevoke: Boolean
    , val enableAutomaticCashOut: Boolean
    , val ticketUpdateInterval: Int?
    , val androidHomePageSlider: String?
    , private var enableHomeCasino: Boolean?
    , val phoneNumberValidation: String?
    , val cashOutLimitSelectionPriceRatio: Double
    , val cashOutMinimumWinnerItems: Int
    , val cashOutPercentageOfPayin: Double
    , val cashOutMinimumPayout: Double
    //endregion

    // region enable menu items
    , val enableBetting: Boolean
    , val enableKeno: Boolean
    , val enableLucky: Boolean
    , val enableLotto: Boolean
    , val enableSis: Boolean
    , val enableGalveBex: Boolean
    , val enableHistory: Boolean
    , val enableCancelWithdrawal: Boolean
    // endregion

    // region common settings
    , val ignoredSports: List<Int>?
    , val ticketMoneyPayinSteps: List<Double>?
    , val topSports: List<Int>?
    , val topRegions: List<Int>?
    , val topLeagues: List<Int>?
    , val disabledGameTemplates: List<Int>?
    // endregion

    // region system bets
    , val lucky6BigBonusValue: Double
    , val lucky6SmallBonusValue: Double
    , val defaultPayin: Double
    , val forecastPriceFormula: String?
    , val forecastCombinationPriceFormula: String?
    , val tricastPriceFormula: String?
    , val tricastCombinationPriceFormula: String?
    // endregion

    // region other settings
    , val quotaFormat: String?
    , val standardEventsHomepage: Int
    , val liveEventsHomepage: Int
    , val fetchingTimestamp: Long
    // endregion
) {

    // Fields declared in the class body are not constructor parameters. Each one starts with the
    // default shown here until something assigns it, so a freshly built instance holds null or
    // that default.
    private var bonusDefinition: List<BonusDefinitionModel>? = null

    private var enablePrintTemporaryTicket: Boolean? = null

    private var minimumPayin: Double? = null

    private var enableTicketCheck: Boolean? = null

    private var enableMatchStatistic: Boolean? = null

    private var alternateLanguageCode: String? = null

    private var homePageSlider: String? = null

    private var casinoPageSlider: String? = null

    private var casinoGames: String? = null

    private var casinoGames2: String? = null

    private var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null

    private var betRadarMatchTrackerScriptUrl: String? = null

    private var statisticsUrl: String? = null

    private var enablePromoCodeAffiliate: Boolean? = null

    private var enableUploadDocuments: Boolean? = null

    private var predefinedTicketSteps: List<Double>? = null

    private var additionalLanguages: List<String>? = null

    private var defaultLanguage: String? = null

    private var allowPayoutRetailTicketToOnlineAccount: String? = null

    // Defaults to false rather than null, so code reading it gets a plain off value until a real
    // one is assigned.
    private var enableLimits = false

    private var shareTicketUrl: String? = null

    // Defaults to false, like enableLimits, so it is never null.
    private var multiLoginUsernameAllowed = false

    private var notifyNonVerified: Boolean? = null

    private var notifyNonVerifiedAfterSeconds: Long? = null

    private var notifyNonVerifiedUntilHours: Int? = null

    private var countryCodePrefix: String? = null

    // Defaults to false, so it is never null.
    private var lifetimeNetProfitKPI = false

    private var mandatoryLimitDefaultOfferedValue: Double? = null

    private var liveScoreUrl: String? = null

    private val passwordType: String? = null

    // The fields of SalesForceChat are stored as columns in this table with the "sf" prefix, not
    // in a table of their own. The prefix keeps them from clashing with same-named columns here or
    // in the other embedded objects. Changing it renames those columns.
    @Embedded(prefix = "sf")
    private var salesForceChat: SalesForceChat? = null

    // The fields of the push notification config are stored inline with the "mc" prefix. The
    // prefix keeps them apart from the "sf" and "bb" groups if those objects share field names.
    @Embedded(prefix = "mc")
    private var mcConfig: MarketingCloudPushNotificationConfig? = null

    // This flag and the next two default to false, so they are never null.
    private var paymentWithdrawTransactionCheck = false

    private var paymentDepositTransactionCheck = false

    private var enablePaymentSilentPushNotif = false

    // The fields of BetBuilderConfig are stored inline with the "bb" prefix. If betBuilderConfig
    // is null, Room writes null into every one of its columns. When reading, Room leaves the field
    // null only if all of those columns are null.
    @Embedded(prefix = "bb")
    private var betBuilderConfig: BetBuilderConfig? = null

    private var shareAndroidApp: String? = null

    // Starts at 1, not 0, so a configuration that never sets it still counts one registration
    // page.
    private var numberOfRegistrationPages = 1

    private var bankTransferStyleCSS: String? = null

    private var viberBotUrl: String? = null

    private val personalInfoOnRegistraionRegex: String? = null

    private var enableImgArenaStreaming: Boolean? = null

    private var enableInfrontStreaming: Boolean? = null

    private var odaChannelIdURL: String? = null

    private var odaCountry: String? = null

    private var odaChannelIdAndroid: String? = null

    private var androidFooterUrl: String? = null

    private val androidCasinoPageSlider: String? = null

    private val androidBanners: String? = null

    // Builds a single-line dump of the whole configuration: first the constructor values in
    // declaration order, then the body fields. The string includes every URL, token, and key field
    // by name. A field left out of this chain is simply missing from the output, and nothing flags
    // it.
    override fun toString(): String {
        // Uses plain string concatenation, so a null field shows as the text "null", and lists and
        // embedded objects show through their own toString.
        return "InitialConfigurationModel(" +
                "id=" + id +
                ", enableEmptyBet=" + enableEmptyBet +
                ", enableTemporaryTicket=" + enableTemporaryTicket +
                ", enablePlayerLimits=" + enablePlayerLimits +
                ", enableSmartTicketRecommender=" + enableSmartTicketRecommender +
                ", enableTicketCancelOnAuthorization=" + enableTicketCancelOnAuthorization +
                ", enableSingleEventPreview=" + enableSingleEventPreview +
                ", enableBetBuilder=" + enableBetBuilder +
                ", enableBetLiveSportBuilder=" + enableBetLiveSportBuilder +
                ", enableLastTicket=" + enableLastTicket +
                ", enableMiniGameSection=" + enableMiniGameSection +
                ", enableOnlineStream=" + enableOnlineStream +
                ", enableDisplayBalanceInHeader=" + enableDisplayBalanceInHeader +
                ", enablePlayerToPlayerTransfer=" + enablePlayerToPlayerTransfer +
                ", enableReleaseReservedFunds=" + enableReleaseReservedFunds +
                ", enableSalesforceChatbot=" + enableSalesforceChatbot +
                ", enableLiveDealer=" + enableLiveDealer +
                ", enableTicketBanner=" + enableTicketBanner +
                ", enableCustomerSupportForNotLoggerInUsers=" + enableCustomerSupportForNotLoggerInUsers +
                ", enableMaxPayin=" + enableMaxPayin +
                ", associatedWebSite=" + associatedWebSite +
                ", customURLScheme=" + customURLScheme +
                ", kenoDrawURL=" + kenoDrawURL +
                ", luck5DrawURL=" + luck5DrawURL +
                ", streamJSON=" + streamJSON +
                ", statisticURL=" + statisticURL +
                ", h2hStatisticsUrl=" + h2hStatisticsUrl +
                ", couponURL=" + couponURL +
                ", privacyPolicyURL=" + privacyPolicyURL +
                ", termsURL=" + termsURL +
                ", ticketMoneyPayinStartStep=" + ticketMoneyPayinStartStep +
                ", enableCashOut=" + enableCashOut +
                ", enableCashOutAsARevoke=" + enableCashOutAsARevoke +
                ", enableAutomaticCashOut=" + enableAutomaticCashOut +
                ", ticketUpdateInterval=" + ticketUpdateInterval +
                ", androidHomePageSlider=" + androidHomePageSlider +
                ", enableHomeCasino=" + enableHomeCasino +
                ", phoneNumberValidation=" + phoneNumberValidation +
                ", cashOutLimitSelectionPriceRatio=" + cashOutLimitSelectionPriceRatio +
                ", cashOutMinimumWinnerItems=" + cashOutMinimumWinnerItems +
                ", cashOutPercentageOfPayin=" + cashOutPercentageOfPayin +
                ", cashOutMinimumPayout=" + cashOutMinimumPayout +
                ", enableBetting=" + enableBetting +
                ", enableKeno=" + enableKeno +
                ", enableLucky=" + enableLucky +
                ", enableLotto=" + enableLotto +
                ", enableSis=" + enableSis +
                ", enableGalveBex=" + enableGalveBex +
                ", enableHistory=" + enableHistory +
                ", enableCancelWithdrawal=" + enableCancelWithdrawal +
                ", ignoredSports=" + ignoredSports +
                ", ticketMoneyPayinSteps=" + ticketMoneyPayinSteps +
                ", topSports=" + topSports +
                ", topRegions=" + topRegions +
                ", topLeagues=" + topLeagues +
                ", disabledGameTemplates=" + disabledGameTemplates +
                ", lucky6BigBonusValue=" + lucky6BigBonusValue +
                ", lucky6SmallBonusValue=" + lucky6SmallBonusValue +
                ", defaultPayin=" + defaultPayin +
                ", forecastPriceFormula=" + forecastPriceFormula +
                ", forecastCombinationPriceFormula=" + forecastCombinationPriceFormula +
                ", tricastPriceFormula=" + tricastPriceFormula +
                ", tricastCombinationPriceFormula=" + tricastCombinationPriceFormula +
                ", quotaFormat=" + quotaFormat +
                ", standardEventsHomepage=" + standardEventsHomepage +
                ", liveEventsHomepage=" + liveEventsHomepage +
                ", fetchingTimestamp=" + fetchingTimestamp +
                ", bonusDefinition=" + bonusDefinition +
                ", enablePrintTemporaryTicket=" + enablePrintTemporaryTicket +
                ", minimumPayin=" + minimumPayin +
                ", enableTicketCheck=" + enableTicketCheck +
                ", enableMatchStatistic=" + enableMatchStatistic +
                ", alternateLanguageCode=" + alternateLanguageCode +
                ", homePageSlider=" + homePageSlider +
                ", casinoPageSlider=" + casinoPageSlider +
                ", casinoGames=" + casinoGames +
                ", casinoGames2=" + casinoGames2 +
                ", enablePayoutOfflineTicketToOnlineAccount=" + enablePayoutOfflineTicketToOnlineAccount +
                ", betRadarMatchTrackerScriptUrl=" + betRadarMatchTrackerScriptUrl +
                ", statisticsUrl=" + statisticsUrl +
                ", enablePromoCodeAffiliate=" + enablePromoCodeAffiliate +
                ", enableUploadDocuments=" + enableUploadDocuments +
                ", predefinedTicketSteps=" + predefinedTicketSteps +
                ", additionalLanguages=" + additionalLanguages +
                ", defaultLanguage=" + defaultLanguage +
                ", allowPayoutRetailTicketToOnlineAccount=" + allowPayoutRetailTicketToOnlineAccount +
                ", enableLimits=" + enableLimits +
                ", shareTicketUrl=" + shareTicketUrl +
                ", multiLoginUsernameAllowed=" + multiLoginUsernameAllowed +
                ", notifyNonVerified=" + notifyNonVerified +
                ", notifyNonVerifiedAfterSeconds=" + notifyNonVerifiedAfterSeconds +
                ", notifyNonVerifiedUntilHours=" + notifyNonVerifiedUntilHours +
                ", countryCodePrefix=" + countryCodePrefix +
                ", lifetimeNetProfitKPI=" + lifetimeNetProfitKPI +
                ", mandatoryLimitDefaultOfferedValue=" + mandatoryLimitDefaultOfferedValue +
                ", liveScoreUrl=" + liveScoreUrl +
                ", passwordType=" + passwordType +
                ", salesForceChat=" + salesForceChat +
                ", mcConfig=" + mcConfig +
                ", paymentWithdrawTransactionCheck=" + paymentWithdrawTransactionCheck +
                ", paymentDepositTransactionCheck=" + paymentDepositTransactionCheck +
                ", enablePaymentSilentPushNotif=" + enablePaymentSilentPushNotif +
                ", betBuilderConfig=" + betBuilderConfig +
                ", shareAndroidApp=" + shareAndroidApp +
                ", numberOfRegistrationPages=" + numberOfRegistrationPages +
                ", bankTransferStyleCSS=" + bankTransferStyleCSS +
                ", viberBotUrl=" + viberBotUrl +
                ", personalInfoOnRegistraionRegex=" + personalInfoOnRegistraionRegex +
                ", enableImgArenaStreaming=" + enableImgArenaStreaming +
                ", enableInfrontStreaming=" + enableInfrontStreaming +
                ", odaChannelIdURL=" + odaChannelIdURL +
                ", odaCountry=" + odaCountry +
                ", odaChannelIdAndroid=" + odaChannelIdAndroid +
                ", androidFooterUrl=" + androidFooterUrl +
                ", androidCasinoPageSlider=" + androidCasinoPageSlider +
                ", androidBanners=" + androidBanners +
                ", clientReportTimeLimit=" + clientReportTimeLimit +
                ", abnBetOffset=" + abnBetOffset +
                ", abnDepositOffset=" + abnDepositOffset +
                ", androidCasinoPageSlider2=" + androidCasinoPageSlider2 +
                ", enableBouncer=" + enableBouncer +
                ", bouncerHost=" + bouncerHost +
                ", bouncerEmailCheckRoute=" + bouncerEmailCheckRoute +
                ", bouncerApiKey=" + bouncerApiKey +
                ", activeTicketTax=" + activeTicketTax +
                ", payoutTaxTreshold=" + payoutTaxTreshold +
                ", registrationEmailNotificationSelected=" + registrationEmailNotificationSelected +
                ", registrationPushNotificationSelected=" + registrationPushNotificationSelected +
                ", registrationSMSNotificationSelected=" + registrationSMSNotificationSelected +
                ", streetOnRegistrationRegex=" + streetOnRegistrationRegex +
                ", androidCasinoLobbyURL=" + androidCasinoLobbyURL +
                ", showSecondsInClientReports=" + showSecondsInClientReports +
                ", enableGooglePlaceAPI=" + enableGooglePlaceAPI +
                ", enableGoogleGeocodeAPI=" + enableGoogleGeocodeAPI +
                ", allowAddressEntryOnlyFromGoogleResponse=" + allowAddressEntryOnlyFromGoogleResponse +
                ", googlePlaceAndroidApiKey=" + googlePlaceAndroidApiKey +
                ", googlePlaceAPICountryList=" + googlePlaceAPICountryList +
                ", mobilePromoPageButtonUrl=" + mobilePromoPageButtonUrl +
                ", showBonusInfoForBonusTicket=" + showBonusInfoForBonusTicket +
                ", peruvianCityAdjustments=" + peruvianCityAdjustments +
                ", peruvianCityListUrl=" + peruvianCityListUrl +
                ", activeCasinoTax=" + activeCasinoTax +
                ", showFlagOnRivalsForLeagues=" + showFlagOnRivalsForLeagues +
                ", monriAndroidSDKImplementation=" + monriAndroidSDKImplementation +
                ", enableHomePageBraraTro=" + enableHomePageBraraTro +
                ", registrationTermsAndConditionsUrl=" + registrationTermsAndConditionsUrl +
                ", enableCookieConsentPreview=" + enableCookieConsentPreview +
                ", playerBalanceVisibilityEye=" + playerBalanceVisibilityEye +
                ", googleAutocompleteTypes=" + googleAutocompleteTypes +
                ", donationsWebsiteId=" + donationsWebsiteId +
                ", googleUpdateLink=" + googleUpdateLink +
                ", googleUpdateAppId=" + googleUpdateAppId +
                ", googleUpdateVersion=" + googleUpdateVersion +
                ", huaweiUpdateLink=" + huaweiUpdateLink +
                ", huaweiUpdateAppId=" + huaweiUpdateAppId +
                ", huaweiUpdateVersion=" + huaweiUpdateVersion +
                ", backupUpdateLink=" + backupUpdateLink +
                ", backupUpdateVersion=" + backupUpdateVersion +
                ", useCpfChecker=" + useCpfChecker +
                ", cpfApiToken=" + cpfApiToken +
                ", cpfBaseApi=" + cpfBaseApi +
                ", enableEarlyPayout=" + enableEarlyPayout +
                ", otpLoginEnabled=" + otpLoginEnabled +
                ", enableDistributionAtlas=" + enableDistributionAtlas +
                ", disableFunModeForCasino=" + disableFunModeForCasino +
                ", resetPasswordSmsType=" + resetPasswordSmsType +
                ", checkInConfig=" + checkInConfig +
                ", termsAndCondSelectedOnRegistration=" + termsAndCondSelectedOnRegistration +
                ", zeroBalanceEvent=" + zeroBalanceEvent +
                ", zeroBalanceLimit=" + zeroBalanceLimit +
                ", zeroBalanceOffset=" + zeroBalanceOffset +
                ", enableFastDepositOptionOnCasinoSinglePage=" + enableFastDepositOptionOnCasinoSinglePage +
                ", fastDepositListOfAvailableProviders=" + fastDepositListOfAvailableProviders +
                ", enableDepositOptionOnCasinoSinglePage=" + enableDepositOptionOnCasinoSinglePage +
                ", generalHelpUrl=" + generalHelpUrl +
                ", ticketCheckFieldRegex=" + ticketCheckFieldRegex +
                ", termsAndConditionsEnabled=" + termsAndConditionsEnabled +
                ", bigjackpotURL=" + bigjackpotURL +
                ", amusnetJackpotFeedURL=" + amusnetJackpotFeedURL +
                ", expanseJackpotFeedURL=" + expanseJackpotFeedURL +
                ", mainCurrency=" + mainCurrency +
                ", enableAndroidLogging=" + enableAndroidLogging +
                ", age18PlusOnRegistrations=" + age18PlusOnRegistrations +
                ", totalTermsAndConditionsAcceptanceOnRegistration=" + totalTermsAndConditionsAcceptanceOnRegistration +
                ", tawkChatEnabled=" + tawkChatEnabled +
                ", tawkChatForUnknownSession=" + tawkChatForUnknownSession +
                ", tawkChatUrl=" + tawkChatUrl +
                ", eGamesWeeklyDepositLimit=" + eGamesWeeklyDepositLimit +
                ", enableMissions=" + enableMissions +
                ", sumsubLevelName=" + sumsubLevelName +
                ", sumsubHostMicroService=" + sumsubHostMicroService +
                ", associatedWebSiteFromCustomConfig=" + associatedWebSiteFromCustomConfig +
                ", brDeactivationAccount=" + brDeactivationAccount +
                ", deactivationEmailRecipient=" + deactivationEmailRecipient +
                ", deactivationEmailWebsite=" + deactivationEmailWebsite +
                ", missionsIconBeautify=" + missionsIconBeautify +
                ", selfExclusionNewDesign=" + selfExclusionNewDesign +
                ", popupCasinoBonusNotification=" + popupCasinoBonusNotification +
                ", popupInfoNotification=" + popupInfoNotification +
                ", popupMissionsLevelsNotification=" + popupMissionsLevelsNotification +
                ", popupMissionsPointsNotification=" + popupMissionsPointsNotification +
                ", popupSportBonusNotification=" + popupSportBonusNotification +
                ", blinkingDocumentRenewalDays=" + blinkingDocumentRenewalDays +
                ", popupGarreLinNotification=" + popupGarreLinNotification +
                ", oracleBtnForLoginUserOnly=" + oracleBtnForLoginUserOnly +
                ", viberBtnForLoginUserOnly=" + viberBtnForLoginUserOnly +
                ", betshopIdForCasinoTournaments=" + betshopIdForCasinoTournaments +
                ", activePaymentDepositTax=" + activePaymentDepositTax +
                ", activePaymentWithdrawTax=" + activePaymentWithdrawTax +
                ", paymentDepositTaxPercentage=" + paymentDepositTaxPercentage +
                ", paymentWithdrawTaxPercentage=" + paymentWithdrawTaxPercentage +
                ", unicoHostMicroService=" + unicoHostMicroService +
                ", factilizaBaseApi=" + factilizaBaseApi +
                ", factilizaToken=" + factilizaToken +
                ", factilizaEnabled=" + factilizaEnabled +
                ", fullfillAdditionalDataFromFactiliza=" + fullfillAdditionalDataFromFactiliza +
                ", minBalanceForDepositRedirection=" + minBalanceForDepositRedirection +
                ")"
    }
}
