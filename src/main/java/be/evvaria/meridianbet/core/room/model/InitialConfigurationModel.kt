/*
 * Holds the server-sent app configuration as one Room row. Constructor properties and body
 * properties become its columns, and typed getters are what outside code reads. Most getters
 * return a field unchanged. Some replace null or empty values with fixed fallbacks, scale the two
 * offset values to Long, or pass game flags through ignoreForceUpdate, which can force them on.
 * The hand-written equals and toString walk only the constructor properties, so the body
 * properties and bleedingEdgeReleaseVersion never affect equality or the printed form. Reassigning
 * a var property changes only this object, and the stored row keeps its old value until the object
 * is written again.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Server-provided app configuration kept as a single Room row keyed by id; nullable fields with
 * defaults let rows built from older or partial payloads still construct, and embedded configs use
 * column prefixes "sf", "mc" and "bb" so their fields do not clash with top-level columns.
 *
 * Room maps this class to the "initial_configuration" table, one column per constructor property,
 * keyed by id, so a row with an existing id replaces or conflicts with the stored one depending on
 * the DAO's insert strategy. Every list property is stored through a registered type converter,
 * because Room cannot persist a List directly, and changing an element type means changing that
 * converter as well. The three embedded objects take the prefixes "sf", "mc" and "bb", which are
 * added to their column names so their fields cannot clash with each other or with top-level
 * columns. Changing a prefix renames those columns. When an embedded object is null, all of its
 * columns are written as null, and Room reads it back as null only if every one of them is null.
 * Nullable properties become nullable columns and non-null ones become NOT NULL, so adding,
 * removing, renaming or changing the nullability of any property alters the schema and needs a
 * database version bump with a migration.
 *
 * Room entity for the initial_configuration table.
 *
 * Room row holding the app's initial configuration. The List fields have no native column type, so
 * storing them depends on registered type converters. The "sf" and "mc" prefixes keep the columns
 * of the two embedded objects from clashing with each other or with the flat fields. When every
 * column of an embedded object is null, Room reads that object back as null.
 *
 * Room persists this as one row of "initial_configuration", keyed by id. Embedded objects are
 * flattened into this row, and their column names get the prefixes "sf", "mc" and "bb", so two
 * embedded types can hold fields of the same name without their columns clashing.
 *
 * Room derives the table's columns from the constructor parameters, so renaming a parameter
 * renames its column. Parameter names with unusual spellings must stay as they are, or stored rows
 * no longer map.
 * Outside code reads values as fields or through the get functions below, and
 * Room matches each get name to its property. Renaming a getter without its property, or the
 * reverse, breaks that match. The var properties are public, so they can be reassigned
 * from outside this class too.
 *
 * Room stores this row in table "initial_configuration"; the primary key is id.
 *
 * Room stores this class as the table "initial_configuration", one column per persisted field.
 * Renaming a field or the table changes the schema and needs a database migration.
 */
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(
    // ID (Long)
    @PrimaryKey
    val id: Long,
    //General
    // region boolean
    val enableEmptyBet: Boolean,
    val enableTemporaryTicket: Boolean,
    val enablePlayerLimits: Boolean,
    val enableSmartTicketRecommender: Boolean,
    val enableTicketCancelOnAuthorization: Boolean,
    val enableSingleEventPreview: Boolean,
    val enableBetBuilder: Boolean,
    val enableBetLiveSportBuilder: Boolean,
    // Last Ticket (Boolean)
    val enableLastTicket: Boolean,
    // Mini Game Section (Boolean)
    val enableMiniGameSection: Boolean,
    // Online Streaming (Boolean)
    val enableOnlineStream: Boolean,
    // Enable Display BalanceInHeader(Boolean)
    val enableDisplayBalanceInHeader: Boolean,
    // Player To Player Transfer (Boolean)
    val enablePlayerToPlayerTransfer: Boolean,
    // Enable Release Reserved Funds (Boolean)
    val enableReleaseReservedFunds: Boolean,
    // Enable Salesforce Chatbot (Boolean)
    val enableSalesforceChatbot: Boolean,
    // Enable Live Dealer (Boolean)
    val enableLiveDealer: Boolean,
    // Enable ticket banner (Boolean)
    val enableTicketBanner: Boolean,
    // Enable customer support for not logged in users
    val enableCustomerSupportForNotLoggerInUsers: Boolean,
    val enableMaxPayin: Boolean,
    // endregion
    // region string
    val associatedWebSite: String,
    val customURLScheme: String,
    val kenoDrawURL: String,
    @JvmField val luck5DrawURL: String,
    @JvmField val streamJSON: String,
    @JvmField val statisticURL: String,
    val h2hStatisticsUrl: String,
    val couponURL: String,
    @JvmField val privacyPolicyURL: String,
    @JvmField val termsURL: String,
    // endregion
    // region double
    @JvmField val ticketMoneyPayinStartStep: Double,

    //CashOut
    // endregion
    // region cash out config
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
    // endregion
    // region enable menu items
    val enableBetting: Boolean,
    @JvmField val enableKeno: Boolean,
    @JvmField val enableLucky: Boolean,
    @JvmField val enableLotto: Boolean,
    @JvmField val enableSis: Boolean,
    @JvmField val enableGalveBex: Boolean,
    @JvmField val enableHistory: Boolean,
    @JvmField val enableCancelWithdrawal: Boolean,
    // endregion
    // region common settings
    @JvmField val ignoredSports: List<Int>,
    @JvmField val ticketMoneyPayinSteps: List<Double>,
    @JvmField val topSports: List<Int>,
    @JvmField val topRegions: List<Int>,
    @JvmField val topLeagues: List<Int>,
    @JvmField val disabledGameTemplates: List<Int>,
    // endregion
    // region system bets
    @JvmField val lucky6BigBonusValue: Double,
    @JvmField val lucky6SmallBonusValue: Double,
    @JvmField val defaultPayin: Double,
    @JvmField val forecastPriceFormula: String,
    @JvmField val forecastCombinationPriceFormula: String,
    @JvmField val tricastPriceFormula: String,
    @JvmField val tricastCombinationPriceFormula: String,
    // endregion
    // region other settings
    @JvmField val quotaFormat: String,
    @JvmField val standardEventsHomepage: Int,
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
    // Non-null with default false, so rows saved without a value read back as disabled rather than
    // unknown.
    // Defaults to false rather than null, so code reading it gets a plain off value until a real
    // one is assigned.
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
    // The embedded fields are flattened into this table with the prefix added to each column name,
    // so two embedded types can share field names without clashing.
    // The fields of SalesForceChat are stored as columns in this table with the "sf" prefix, not
    // in a table of their own. The prefix keeps them from clashing with same-named columns here or
    // in the other embedded objects. Changing it renames those columns.
    @Embedded(prefix = "sf") @JvmField var salesForceChat: SalesForceChat,
    @Embedded(prefix = "mc") @JvmField var mcConfig: MarketingCloudPushNotificationConfig? = null,
    // Enable Payment Withdraw Transaction Check (Boolean)
    // This flag and the next two default to false, so they are never null.
    @JvmField var paymentWithdrawTransactionCheck: Boolean = false,
    // Enable Payment Deposit Transaction Check (Boolean)
    @JvmField var paymentDepositTransactionCheck: Boolean = false,
    // Enable payment silent push notifications (Boolean)
    @JvmField var enablePaymentSilentPushNotif: Boolean = false,
    // BetBuilderConfig
    // The fields of BetBuilderConfig are stored inline with the "bb" prefix. If betBuilderConfig
    // is null, Room writes null into every one of its columns. When reading, Room leaves the field
    // null only if all of those columns are null.
    @Embedded(prefix = "bb") @JvmField var betBuilderConfig: BetBuilderConfig? = null,
    // Share Android App
    @JvmField var shareAndroidApp: String? = null,
    // Number Of Registration Pages
    // Starts at 1, not 0, so a configuration that never sets it still counts one registration
    // page.
    @JvmField var numberOfRegistrationPages: Int = 1,
    // Bank transfer style CSS
    @JvmField var bankTransferStyleCSS: String? = null,
    // Viber Bot URL
    @JvmField var viberBotUrl: String? = null,
    // Personal Info On Registration Regex
    @JvmField val personalInfoOnRegistraionRegex: String? = null,
    // Enable IMG Arena streaming
    @JvmField var enableImgArenaStreaming: Boolean? = null,
    // Enable Infront streaming
    @JvmField var enableInfrontStreaming: Boolean? = null,
    // odaChannelIdURL
    @JvmField var odaChannelIdURL: String? = null,
    // odaCountry
    @JvmField var odaCountry: String? = null,
    // odaChannelIdAndroid
    @JvmField var odaChannelIdAndroid: String? = null,
    // androidFooterUrl
    @JvmField var androidFooterUrl: String? = null,
    // Android Casino Page Slider
    @JvmField val androidCasinoPageSlider: String? = null,
    // Android Banners
    @JvmField val androidBanners: String? = null,
    // Client Report time limit
    @JvmField var clientReportTimeLimit: Int? = null,
    // Abn Bet Offset
    @JvmField var abnBetOffset: Int? = null,
    // Abn Deposit Offset
    @JvmField var abnDepositOffset: Int? = null,
    // Second Android Casino Page Slider
    @JvmField var androidCasinoPageSlider2: String? = null,
    // Enable Bouncer
    @JvmField var enableBouncer: Boolean = false,
    // Bouncer Host
    @JvmField var bouncerHost: String = "",
    // Bouncer Email Check Route
    @JvmField var bouncerEmailCheckRoute: String = "",
    // Bouncer API Key
    @JvmField var bouncerApiKey: String = "",
    // Active ticket tax
    @JvmField var activeTicketTax: Boolean = false,
    // Payout tax threshold
    @JvmField var payoutTaxTreshold: Int = 0,
    // registrationEmailNotificationSelected
    @JvmField var registrationEmailNotificationSelected: Boolean? = null,
    // registrationPushNotificationSelected
    @JvmField var registrationPushNotificationSelected: Boolean? = null,
    // registrationSMSNotificationSelected
    @JvmField var registrationSMSNotificationSelected: Boolean? = null,
    // streetOnRegistrationRegex
    @JvmField var streetOnRegistrationRegex: String? = null,
    // Android casino lobby URL
    @JvmField var androidCasinoLobbyURL: String? = null,
    // showSecondsInClientReports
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
    // Reset Password SMS Type
    @JvmField var resetPasswordSmsType: String? = null,
    @JvmField var checkInConfig: CheckInConfig? = null,
    // Terms and Conditions Explicitly Selected on Registration Page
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
    // missionsIconBeautify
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
    // Fields beyond the 255-parameter limit of a JVM constructor are properties of the body;
    // Room and Gson set them by field.
    var vivoPayEnable: Boolean = false
    // Like vivoPayEnable above and every property after it, this flag is not in the constructor.
    // So copy() resets it to its default, and the overridden equals, the data-class hashCode and
    // toString all ignore it. Two models that differ only in body properties compare equal and
    // print alike.
    var braintreePaymentEnable: Boolean = false
    var freeRollsEnable: Boolean = false
    var unreadNewsIconAllowed: Boolean = false
    var pais: Boolean = false
    var marketingUserConsent: Boolean = false
    var carouselImage: Boolean = false
    var quickBet: Boolean = false
    var cashOutPartial: Boolean = false
    var fast: Boolean = false
    var emailValidation: Boolean = false
    var ticket: Boolean = false
    var fastRegistration: Boolean = false
    var exchangeEvent: Boolean = false
    var livecasino: Boolean = false
    var mbInternational: Boolean = false
    var needCaptcha: Boolean = false
    var virtualSports: Boolean = false
    var lotteryEnable: Boolean = false
    // String settings in this body start as empty strings rather than null, so callers test
    // isEmpty() to see whether a value arrived. A server-sent empty string and a missing one look
    // the same.
    var casinoJackpot: String = ""
    var liveCasinoJackpot: String = ""
    var smartButton: String = ""
    var cookiesPathUrl: String = ""
    var carouselImagePath: String = ""
    var medal: String = ""
    var sportJackpotPathLogoUrl: String = ""
    var sportHomeJackpotPathLogoUrl: String = ""
    var casinoJackpotPathLogoUrl: String = ""
    var casinoHomeJackpotPathLogoUrl: String = ""
    // Amounts here default to 0.0, so an unset minimum and a real minimum of zero cannot be told
    // apart. The nullable amounts further down, such as minCashOutAmount, keep null for unset
    // instead.
    var minBetAmount: Double = 0.0
    var showBalance: Boolean = false
    var showBonusBalance: Boolean = false
    var showOddsFormat: Boolean = false
    // Unlike the Int fields around it that default to 0, this one starts null, so callers can tell
    // a missing default sport from a sport whose id is 0.
    var defaultSportId: Int? = null
    // Because the name starts with is, Kotlin names the JVM getter isTaxEnabled() and the setter
    // setTaxEnabled(), and Java callers must use those names. The same naming applies to every
    // is-prefixed body property here, whatever its type.
    var isTaxEnabled: Boolean? = null
    var taxDescription: String? = null
    var maxBetAmount: Double = 0.0
    // Defaults to 0, the same value a server-sent zero would give, so a 0 here does not by itself
    // show whether a limit was configured.
    var maxEventsPerTicket: Int = 0
    var minDepositAmount: Double = 0.0
    var maxDepositAmount: Double = 0.0
    // Separate from the constructor's enableOnlineStream. The two are stored in different columns
    // and can disagree, so pick the one the calling code already reads.
    var liveStreamEnable: Boolean = false
    var statisticsEnable: Boolean = false
    var resultsEnable: Boolean = false
    var newsEnable: Boolean = false
    var promotionsEnable: Boolean = false
    var registrationEnable: Boolean = false
    var depositEnable: Boolean = false
    var withdrawEnable: Boolean = false
    // Holds Long ids, while the constructor's topSports and ignoredSports hold Int. Ids taken from
    // one list need conversion before they are compared with the other. An empty list, not null,
    // means nothing is configured.
    var sportOrder: List<Long> = emptyList()
    var casinoCategories: List<String> = emptyList()
    var liveCasinoCategories: List<String> = emptyList()
    var paymentMethods: List<String> = emptyList()
    var withdrawMethods: List<String> = emptyList()
    var supportedLanguages: List<String> = emptyList()
    var minWithdrawAmount: Double = 0.0
    var maxWithdrawAmount: Double = 0.0
    var bonusPercentage: Double = 0.0
    var jackpotCurrencyCode: String = ""
    // Separate from the constructor's termsURL, which getTermsURL returns. This body property is
    // read through its own Kotlin accessor, so setting one leaves the other unchanged.
    var termsUrl: String = ""
    // Separate from the constructor's privacyPolicyURL, which getPrivacyPolicyURL returns.
    // Assigning here does not change what that getter reports.
    var privacyPolicyUrl: String = ""
    var responsibleGamingUrl: String = ""
    // Not the value getGeneralHelpUrl returns; that getter reads the constructor's generalHelpUrl,
    // so the two help addresses are kept apart.
    var helpUrl: String = ""
    var maxGoldenBetOdd: Int = 0
    var numAttempts: Int = 0
    var cashOutVersion: Long = 0L
    // Nullable with no default list, unlike hiddenSports below. Callers must handle null here but
    // only an empty list there.
    var goldenBets: List<Long>? = null
    var cashOutSuccessVersion: Boolean? = null
    var minCashOutAmount: Double? = null
    var cashOutFailedVersion: Boolean? = null
    var smartOverView: Boolean? = null
    var mbUrl: String? = null
    var domain: String? = null
    var swedishIdParameter: String? = null
    var pushNotificationKey: String? = null
    var favorites: String? = null
    var profitBoost: Boolean? = null
    var pushNotificationUrl: String? = null
    var showMoreIndicator: Boolean? = null
    var floatingJalveDor: Boolean? = null
    var powerBoostJackpots: List<Long>? = null
    // Separate from the constructor's ignoredSports, which getIgnoredSports returns. This list
    // holds Long ids and starts empty rather than null.
    var hiddenSports: List<Long> = emptyList()
    var casinoDiscoverActiveTitle: String? = null
    var casinoDiscoverTitle: String? = null
    var powerBoost: Boolean = false
    var sportBookingBetCode: String = ""
    var streamLive: Boolean = false
    var isCasinoJackpotTab: Boolean? = null
    // Starts null, so a model that never received a version can be told apart from version 0. The
    // constructor's fetchingTimestamp is a separate, non-null value.
    var configVersion: Long? = null
    var mediaId: Int? = null
    var customPlayOlxNotificationTitle: String? = null
    // A flag of its own, apart from powerBoost above. Each defaults to false and is set
    // independently.
    var showPowerBoost: Boolean = false
    var skywhaleMaxPayout: Double? = null
    var customPlayOlxNotificationDescription: String? = null
    var skywhaleJackpotPathLogoUrl: String? = null
    // Same type as the embedded mcConfig, but without @Embedded, so Room can persist it only
    // through a type converter for that type. getMCConfiguration and getMcConfig both return
    // mcConfig and never this property.
    var marketingCloudPushNotificationConfig: MarketingCloudPushNotificationConfig? = null
    var isCasinoFreeBet:Boolean = false
    var isFreeBet:Boolean = false
    var isBetBuilder: Boolean = false
    var betBuilderJackpotUrl: String? = null
    // Defaults to 1 rather than 0, so a model that never received a value still reports one tab.
    var tabSize: Int = 1
    var betNowPayLaterEligibilityCriteria: String? = null
    var brandColorGoldenHex: String? = null
    var brandColorSecondaryHex: String? = null
    var fakePlayerName: Boolean? = null
    var messageAgesDynamic: Boolean? = null
    var brandColorLightHex: String? = null
    // Holds a String despite the is prefix. Kotlin still names its getter isPhysicalJackpot() and
    // its setter setPhysicalJackpot().
    var isPhysicalJackpot: String? = null
    var isDigitalJackpot: String? = null
    var digitalJackpotTitle: String? = null
    var physicalJackpotTitle: String? = null
    var jackpotTermsUrl: String? = null
    var maxCorrect: Int? = null
    var quickBetPromotionIndex: Int? = null
    // Typed Int? rather than Boolean, so callers compare it with a number, and null means no value
    // arrived.
    var isGoldenBetEnabled: Int? = null
    var showVerifiedText: String? = null
    var isLiveChatActive: Boolean = false
    var liveChatLinkButtonTitle: String = ""
    var chinaFastBetLabelText: String = ""
    var liveChatUrl: String = ""
    var fastBetActive: Boolean = false
    var fastBetDefaultStake: Int = 0
    var isNativeAppRatable: Boolean? = null
    var isLiveChatSettingKey: Boolean? = null
    var floatingFastBet: Boolean? = null
    var profitBoostPromotion: String? = null
    var goldenBetLabelText: String? = null
    var underDepositForwardUrl: Boolean? = null
    var showFastBetFloatingButton: Boolean? = null
    var casinoDiscoverStatus: Boolean? = null
    var isCustomPlayOlxNotificationOption:Boolean? = null
    var customPlayOlxNotificationTitleChina:String? = null
    var customPlayOlxNotificationDescriptionChina:String? = null
    var depositForwardUrl: String? = null
    var isBubbleDisable: Boolean = false
    var showCasinoTab: Boolean? = null
    var casinoTabTitle: String? = null
    // Nullable yet initialised to false, so a newly built model starts at false. It reads as null
    // only after null is assigned or loaded. lastFilterShow, showLiveTab, showVirtualTab and
    // showChinaFastBetLabel follow the same pattern.
    var predictionScreenHide:Boolean? = false
    var predictionSportIds: List<Long>? = null
    // One of the few body flags that default to true, so search stays on unless false is set.
    var showSearch: Boolean = true
    var lastFilterShow:Boolean? = false
    var searchPlaceholder: String? = null
    var showLiveTab: Boolean? = false
    var showVirtualTab: Boolean? = false
    var virtualUrl: String? = null
    // Version values are kept as strings, so ordering them needs parsing first. Compared as raw
    // text, "10" sorts before "9".
    var minAppVersion: String = ""
    var latestAppVersion: String = ""
    var appUpdateUrl: String = ""
    var updateCheckInterval: Int = 0
    var registrationUrl: String = ""
    var verificationUrl: String = ""
    var minAge: Int = 0
    var bonusTitle: String = ""
    var maxFavorites: Int = 0
    var isEnableFastBetForChina: Boolean = false
    var appLinkUrl: String? = null
    var appLinkTitle: String? = null
    var isLotoActive: Boolean = false
    var isTournamentActive: Boolean = false
    var isMissionsActive: Boolean = false
    var isEnableCheckInFeature: Boolean = false
    var promotionalPage: String? = null
    var isCheckInActive: Boolean = false
    var showChinaFastBetLabel: Boolean? = false
    var checkInMaxDays: Int? = null
    var checkInRewardCount: Int? = null
    var isLoyaltyActive: Boolean? = null
    var loyaltyUrl: String? = null
    var isReferralActive: Boolean? = null
    var referralUrl: String = ""
    var referralTitle: String = ""
    var acceptOddsChanges: Boolean = false
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var countryCode: String? = null
    // Separate from the constructor's mainCurrency, which getMainCurrency returns. It is not
    // embedded, so Room stores this object only through a type converter for CurrencyModel.
    var currency: CurrencyModel? = null
    // The responsible-gaming switches in this block, through isTwoFactorEnabled, all default to
    // false. A model built without server values has each of them off.
    var isSelfExclusionEnabled: Boolean = false
    var isDepositLimitEnabled: Boolean = false
    var isRealityCheckEnabled: Boolean = false
    var isSessionLimitEnabled: Boolean = false
    var isTimeoutEnabled: Boolean = false
    var realityCheckMessage: String = ""
    var isKycRequired: Boolean = false
    var isTwoFactorEnabled: Boolean = false
    var kycUrl: String? = null
    var twoFactorUrl: String? = null
    var accountDeletionUrl: String? = null
    var isAccountDeletionEnabled: Boolean = false
    var tournamentUrl: String? = null
    var missionsUrl: String? = null
    // Nullable, while isSportSearchEnabled just below is a plain Boolean defaulting to false. The
    // casino value can be null, and the sport one never is.
    var isCasinoSearchEnabled: Boolean? = null
    var isSportSearchEnabled: Boolean = false
    var showCasinoProviders: Boolean? = null
    var showCasinoFavorites: Boolean? = null
    var showRecentlyPlayed: Boolean? = null
    var showLiveCasinoLobby: Boolean? = null
    var showJackpotTicker: Boolean? = null
    // Starts null, so an unset page size is distinguishable from 0. Callers choose their own size
    // when it is null.
    var casinoGamesPageSize: Int? = null
    var showBetHistory: Boolean? = null
    var showTransactions: Boolean? = null
    var showBonusHistory: Boolean? = null
    var betHistoryDays: Int? = null
    var isMatchScoreActive: Boolean = false
    var isMatchScoreChinaIntroActive: Boolean = false
    var rightBetAmount: Double = 0.0
    var otpAmount: Double = 0.0
    var hideProfitBoostBanner: String? = null
    var matchScoreUrl: String? = null
    var matchScoreTitle: String? = null
    var isKentFrontEnd:Boolean = false
    var isLeagueListEnabled:Boolean = false
    var hideStaticCurrencyOption:Double? = null
    // Declared outside the constructor so it stays out of equals and hashCode
    private var bleedingEdgeReleaseVersion: Boolean = false

    // Returns the raw nullable value with no fallback, unlike getFactilizaToken below, so null
    // reaches the caller when the server sent nothing.
    fun getMinBalanceForDepositRedirection(): Double? {
        return minBalanceForDepositRedirection
    }

    // Turns null into an empty string, so callers never see null. They also cannot tell a missing
    // token from an empty one, so check isEmpty() before using the result.
    fun getFactilizaToken(): String {
         return factilizaToken ?: ""
    }

    // Same null-to-empty rule as getFactilizaToken, so an unset base address comes back as an
    // empty string.
    fun getFactilizaBaseApi(): String {
        return factilizaBaseApi ?: ""
    }

    // Reads a non-null field that defaults to false, so a model built without this setting reports
    // disabled.
    fun isFactilizaEnabled(): Boolean {
        return factilizaEnabled
    }

    // Has the same name as the property. Kotlin reads it without parentheses as the field and with
    // parentheses as this method. On the JVM both coexist because fields and methods live in
    // separate namespaces.
    fun fullfillAdditionalDataFromFactiliza(): Boolean {
        return fullfillAdditionalDataFromFactiliza
    }

    fun getUnicoHostMicroService(): String? {
        return unicoHostMicroService
    }

    // The deposit and withdraw tax flags and percentages are separate non-null fields. A
    // percentage defaults to 0.0 and keeps its value even while its flag is false, so callers
    // check the flag first.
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

    // Returns Int? raw, so null, not 0, marks a missing betshop id.
    fun getBetshopIdForCasinoTournaments(): Int? {
        return betshopIdForCasinoTournaments
    }

    // A nullable Boolean with three states, so callers must map null to a choice. Getters like
    // this one pass null through unchanged, unlike getEnableInfrontStreaming, which turns it into
    // false.
    fun getViberBtnForLoginUserOnly(): Boolean? {
        return viberBtnForLoginUserOnly
    }

    fun getOracleBtnForLoginUserOnly(): Boolean? {
        return oracleBtnForLoginUserOnly
    }

    fun getPopupGarreLinNotification(): Boolean? {
        return popupGarreLinNotification
    }

    // A nullable day count returned without a fallback, so a missing value stays null instead of
    // becoming 0.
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

    // Returns tawkChatEnabled, the same field getTawkChatEnabled reads further down. The two names
    // always report one value.
    fun getEnableTawkChatGloballyAllowedToEveryone(): Boolean {
        return tawkChatEnabled
    }

    // Reads the same field as getTawkChatForUnknownSession below, so either name gives the same
    // result.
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

    // Returns enableAndroidLogging. The method name keeps its own spelling, and callers must use
    // it exactly as written.
    fun shoulEnableAndroidLogging(): Boolean {
        return enableAndroidLogging
    }

    // Returns the constructor's mainCurrency, not the body property currency. The two are stored
    // separately and can differ.
    fun getMainCurrency(): CurrencyModel? {
        return mainCurrency
    }

    fun getAmusnetJackpotFeedURL(): String? {
        return amusnetJackpotFeedURL
    }

    fun getExpanseJackpotFeedURL(): String? {
        return expanseJackpotFeedURL
    }

    // Derived rather than stored: true only when bigjackpotURL is non-null and has at least one
    // character. null gives false, an empty string gives false, and a single space gives true,
    // because isNullOrEmpty does not trim.
    fun isBigJackpotEnabledByServerConfig(): Boolean {
        return !bigjackpotURL.isNullOrEmpty()
    }

    // Reads termsAndConditionsEnabled, the same field getTermsAndConditionsEnabled returns, so
    // both always agree.
    fun getTernminsAndConditionsCheckerOnDepositAndMinimumBalance(): Boolean {
        return termsAndConditionsEnabled
    }

    // Declared String? but reads a non-null field with a built-in default pattern, so it never
    // returns null. getTicketCheckFieldRegex returns the same value typed as String.
    fun getTicketCheckRegex(): String? {
        return ticketCheckFieldRegex
    }

    // Returns String? although generalHelpUrl is non-null with an empty default, so an unset value
    // arrives as an empty string rather than null.
    fun getGeneralHelpUrl(): String? {
        return generalHelpUrl
    }

    // The three zero-balance values are separate nullable fields, each returned raw, so any of
    // them may be null independently of the others.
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

    // CheckInConfig is neither embedded nor a plain column type, so Room stores it through a type
    // converter. null means no check-in settings were stored.
    fun getCheckInConfig(): CheckInConfig? {
        return checkInConfig
    }

    fun getResetPasswordSmsType(): String? {
        return resetPasswordSmsType
    }

    // Unlike the other defaulted flags around it, disableFunModeForCasino defaults to true, so fun
    // mode counts as disabled unless false is stored.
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

    // Returns cpfBaseApi. The getter name differs from the field name, so search for both when
    // tracing where the address is used.
    fun getCpfUrl(): String? {
        return cpfBaseApi
    }

    fun getCpfApiToken(): String? {
        return cpfApiToken
    }

    // Returns useCpfChecker, as getUseCpfChecker does, so the two names always agree.
    fun getShouldAvtivateCpfCheck(): Boolean {
        return useCpfChecker
    }

    fun getShowFlagOnRivalsForLeagues(): List<Long>? {
        return showFlagOnRivalsForLeagues
    }

    // Reads peruvianCityListUrl, the same field as getPeruvianCityListUrl.
    fun getPeruvianCitiesApiUrl(): String? {
        return peruvianCityListUrl
    }

    // Reads peruvianCityAdjustments, the same field as getPeruvianCityAdjustments.
    fun getPeruvianCityAdjustmentsForSpecialCases(): Boolean? {
        return peruvianCityAdjustments
    }

    // Widens the non-null showBonusInfoForBonusTicket to Boolean?, so it never actually returns
    // null. getShowBonusInfoForBonusTicket returns the same value as a plain Boolean.
    fun getShowBonusInfoForBonusTicketEnabled(): Boolean? {
        return showBonusInfoForBonusTicket
    }

    fun getMobilePromoPageButtonUrl(): String? {
        return mobilePromoPageButtonUrl
    }

    // The country list is kept as one string and returned as it is, so any splitting is left to
    // the caller.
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
    // This getter's name follows the property's spelling. Renaming one without the other breaks
    // Room's getter match.
    fun getPayoutTaxTreshold(): Int? {
        return payoutTaxTreshold
    }

    // Widened to Boolean? from a non-null field that defaults to false, so null never comes back.
    fun getActiveTicketTax(): Boolean? {
        return activeTicketTax
    }

    // The bouncer settings default to empty strings, so these getters return an empty string
    // rather than null when nothing was configured. Test for emptiness before use.
    fun getBouncerApiKey(): String? {
        return bouncerApiKey
    }

    fun getBouncerEmailCheckRoute(): String? {
        return bouncerEmailCheckRoute
    }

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

    // Expression-bodied getters from here infer their return type from the field, so this one
    // returns String?. Changing a field's type changes its getter's type too.
    fun getAndroidFooterUrl() = androidFooterUrl

    fun getOdaChannelIdAndroid() = odaChannelIdAndroid

    fun getOdaCountry() = odaCountry

    fun getOdaChannelIdURL() = odaChannelIdURL

    // Maps null to false, so the inferred result is a plain Boolean even though the field is
    // Boolean?. An unset value and an explicit false look the same to callers.
    fun getEnableInfrontStreaming() = enableInfrontStreaming ?: false

    // Same null-to-false rule as getEnableInfrontStreaming, applied to enableImgArenaStreaming.
    fun getEnableImgArenaStreaming() = enableImgArenaStreaming ?: false

    fun getPersonalInfoOnRegistraionRegex() = personalInfoOnRegistraionRegex

    fun getViberBotUrl() = viberBotUrl

    // The elvis operator replaces only null: a null field yields the built-in style rule, while an
    // empty string stored in bankTransferStyleCSS comes back empty.
    fun getBankTransferStyleCSS() = bankTransferStyleCSS ?: "pre { white-space: pre-wrap; }"

    fun getNumberOfRegistrationPages() = numberOfRegistrationPages

    fun getShareAndroidApp() = shareAndroidApp

    // Null when every bb-prefixed column was null on load, so callers must handle a missing
    // builder config.
    fun getBetBuilderConfig(): BetBuilderConfig? = betBuilderConfig

    fun getEnablePaymentSilentPushNotif(): Boolean = enablePaymentSilentPushNotif

    fun getPaymentDepositTransactionCheck(): Boolean {
        return paymentDepositTransactionCheck
    }

    fun getPaymentWithdrawTransactionCheck(): Boolean {
        return paymentWithdrawTransactionCheck
    }

    // The embedded chat config is non-null in the constructor, so this never returns null.
    // This value is embedded with the "sf" prefix, which keeps its column names apart from this
    // table's own columns and from the "mc" group. Changing the prefix renames those columns.
    fun getSalesForceChat(): SalesForceChat? = salesForceChat

    // Returns mcConfig, as getMcConfig does. Neither returns the body property
    // marketingCloudPushNotificationConfig of the same type.
    fun getMCConfiguration(): MarketingCloudPushNotificationConfig? = mcConfig

    fun getPasswordType(): String? {
        return passwordType
    }

    // Turns null into 0.0, so despite the Double? type it never returns null, and an unset value
    // reads as zero.
    fun getMandatoryLimitDefaultOfferedValue(): Double? = mandatoryLimitDefaultOfferedValue ?: 0.0

    fun getLifetimeNetProfitKPI(): Boolean = lifetimeNetProfitKPI

    // Turns null into an empty string, so this never returns null despite its String? type. An
    // unset prefix adds nothing when joined to a number.
    fun getCountryCodePrefix(): String? = countryCodePrefix ?: ""

    // Reads multiLoginUsernameAllowed, the same field as getMultiLoginUsernameAllowed.
    fun isMultiLoginEnabled(): Boolean = multiLoginUsernameAllowed

    fun getShareTicketUrl(): String = shareTicketUrl

    fun getEnableLimits(): Boolean = enableLimits

    // Returns a String, not a Boolean, and may be null. The doubled Get is part of the name
    // callers use.
    fun getGetAllowPayoutRetailTicketToOnlineAccount(): String? = allowPayoutRetailTicketToOnlineAccount

    fun getPredefinedTicketSteps(): List<Double>? = predefinedTicketSteps

    // additionalLanguages is declared non-null with an empty default, so the result is that list,
    // empty when nothing was set. The return type widens its elements to String?.
    fun getAllAdditionalLanguages(): List<String?> = additionalLanguages ?: listOf()

    fun getDefaultLanguage(): String? = defaultLanguage

    fun getEnableUploadDocuments(): Boolean? = enableUploadDocuments

    // Returns the bonus definition list itself, or null when none was stored, so callers get data
    // here rather than a flag.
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

    // Returns the Int? raw, so null means no interval was sent, and no default is applied here.
    fun getTicketUpdateInterval(): Int? = ticketUpdateInterval

    fun getAndroidHomePageSlider(): String? = androidHomePageSlider

    fun getPhoneNumberValidation(): String? = phoneNumberValidation

    // The stored flag passes through ignoreForceUpdate before it is returned, so callers may not
    // see the raw server value; the same holds for Lucky, Lotto, Sis and Virtual Racing, but not
    // for History or Cancel Withdrawal.
    // A bleeding-edge release shows these games whatever the server says.
    private fun ignoreForceUpdate(enabled: Boolean): Boolean = bleedingEdgeReleaseVersion || enabled

    // Goes through ignoreForceUpdate. With bleedingEdgeReleaseVersion false the result equals
    // enableKeno; with it true the result is true even when enableKeno is false.
    fun getEnableKeno(): Boolean = ignoreForceUpdate(enableKeno)

    fun getEnableLucky(): Boolean = ignoreForceUpdate(enableLucky)

    fun getEnableLotto(): Boolean = ignoreForceUpdate(enableLotto)

    fun getEnableSis(): Boolean = ignoreForceUpdate(enableSis)

    // Same forcing as the game getters above, applied to enableGalveBex, so a true
    // bleedingEdgeReleaseVersion also turns this one on.
    fun getEnableGalveBex(): Boolean = ignoreForceUpdate(enableGalveBex)

    fun getEnableHistory(): Boolean = enableHistory

    fun getEnableCancelWithdrawal(): Boolean = enableCancelWithdrawal

    // Returns the stored list, or an empty list if the field holds null, so callers always get a
    // list to iterate. The five list getters below follow the same rule.
    fun getIgnoredSports(): List<Int> = ignoredSports ?: listOf()

    fun getTicketMoneyPayinSteps(): List<Double> = ticketMoneyPayinSteps ?: listOf()

    fun getTopSports(): List<Int> = topSports ?: listOf()

    fun getTopRegions(): List<Int> = topRegions ?: listOf()

    fun getTopLeagues(): List<Int> = topLeagues ?: listOf()

    fun getDisabledGameTemplates(): List<Int> = disabledGameTemplates ?: listOf()

    fun getLucky6BigBonusValue(): Double = lucky6BigBonusValue

    fun getLucky6SmallBonusValue(): Double = lucky6SmallBonusValue

    fun getDefaultPayin(): Double = defaultPayin

    // Only an empty formula falls back to "k". A blank one, such as a single space, is returned
    // unchanged because isEmpty does not trim. So an empty string gives "k", and "k*2" gives
    // "k*2".
    fun getForecastPriceFormula(): String = forecastPriceFormula.let { if (it.isEmpty()) "k" else it }

    // An empty value falls back to "n*(n-1)". Any non-empty value, even whitespace, is returned as
    // stored.
    fun getForecastCombinationPriceFormula(): String = forecastCombinationPriceFormula.let { if (it.isEmpty()) "n*(n-1)" else it }

    // Shares the "k" fallback with getForecastPriceFormula, so an empty tricast formula and an
    // empty forecast formula give the same string.
    fun getTricastPriceFormula(): String = tricastPriceFormula.let { if (it.isEmpty()) "k" else it }

    // The tricast combination fallback adds a third factor, (n-2), to the forecast one. Like the
    // other formula getters, it replaces only an empty string.
    fun getTricastCombinationPriceFormula(): String = tricastCombinationPriceFormula.let { if (it.isEmpty()) "n*(n-1)*(n-2)" else it }

    // Compares the constructor properties one by one and returns false at the first difference.
    // Body properties and bleedingEdgeReleaseVersion are not compared, which matches the
    // data-class hashCode built from the same constructor properties.
    override fun equals(other: Any?): Boolean {
        // Comparing an object with itself returns before any field is read.
        if (this === other) return true
        // A data class is final, so this check accepts only this exact type. After it, other is
        // smart-cast for every comparison below.
        if (other !is InitialConfigurationModel) return false

        // The primary key is checked first, so models for different rows fail on a single Long
        // comparison.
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
        // Non-null Doubles use compareTo, which treats NaN as equal to NaN and 0.0 as different
        // from -0.0. These are the same rules Double.equals and its hashCode follow.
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
        // Lists compare element by element in order, so [1, 2] and [2, 1] make two models unequal
        // even though they hold the same ids.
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
        // fetchingTimestamp takes part in equality, so two fetches with identical settings but
        // different timestamps give unequal models.
        if (fetchingTimestamp != other.fetchingTimestamp) return false
        // Each entry is compared through BonusDefinitionModel's own equals, in list order.
        if (bonusDefinition != other.bonusDefinition) return false
        if (enablePrintTemporaryTicket != other.enablePrintTemporaryTicket) return false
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
        // Embedded objects are compared through their own equals, so the sf, mc and bb groups
        // count as changed only when those classes report a difference.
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
        // The pattern is compared as text, so two patterns written differently differ here even if
        // they accept the same inputs.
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
        if (paymentDepositTaxPercentage.compareTo(other.paymentDepositTaxPercentage) != 0) return false
        if (paymentWithdrawTaxPercentage.compareTo(other.paymentWithdrawTaxPercentage) != 0) return false
        if (unicoHostMicroService != other.unicoHostMicroService) return false
        if (factilizaBaseApi != other.factilizaBaseApi) return false
        if (factilizaToken != other.factilizaToken) return false
        if (factilizaEnabled != other.factilizaEnabled) return false
        if (fullfillAdditionalDataFromFactiliza != other.fullfillAdditionalDataFromFactiliza) return false
        if (minBalanceForDepositRedirection != other.minBalanceForDepositRedirection) return false

        // Reached only when every comparison above matched.
        return true
    }

	// Null stays null. Otherwise the Int is multiplied by 60L and then 1000L, which makes the
	// product a Long. So 5 gives 300000, and 100000 gives 6000000000 without Int overflow.
	fun getBetOffset() = abnBetOffset?.let { it * 60L * 1000L }

	// Same scaling as getBetOffset, applied to abnDepositOffset: 2 gives 120000, and null stays
	// null.
	fun getDepositOffset() = abnDepositOffset?.let { it * 60L * 1000L }

    // Returns the non-null constructor value directly, with no fallback.
    fun getLuck5DrawURL(): String {
        return luck5DrawURL
    }

    fun getMcConfig(): MarketingCloudPushNotificationConfig? {
        return mcConfig
    }

    fun getMonriAndroidSDKImplementation(): Boolean {
        return monriAndroidSDKImplementation
    }

    fun getMultiLoginUsernameAllowed(): Boolean {
        return multiLoginUsernameAllowed
    }

    // Returns the raw Boolean? without defaulting to false, so null means no value was sent.
    fun getNotifyNonVerified(): Boolean? {
        return notifyNonVerified
    }

    // The seconds value is Long? while the hours value below is Int?. Each is returned raw and may
    // be null on its own.
    fun getNotifyNonVerifiedAfterSeconds(): Long? {
        return notifyNonVerifiedAfterSeconds
    }

    fun getNotifyNonVerifiedUntilHours(): Int? {
        return notifyNonVerifiedUntilHours
    }

    fun getPeruvianCityAdjustments(): Boolean? {
        return peruvianCityAdjustments
    }

    fun getPeruvianCityListUrl(): String? {
        return peruvianCityListUrl
    }

    fun getPlayerBalanceVisibilityEye(): Boolean? {
        return playerBalanceVisibilityEye
    }

    // Reads the constructor's privacyPolicyURL, not the body property privacyPolicyUrl.
    fun getPrivacyPolicyURL(): String {
        return privacyPolicyURL
    }

    fun getQuotaFormat(): String {
        return quotaFormat
    }

    fun getRegistrationTermsAndConditionsUrl(): String? {
        return registrationTermsAndConditionsUrl
    }

    // A plain Boolean view of the field that getShowBonusInfoForBonusTicketEnabled returns as
    // Boolean?.
    fun getShowBonusInfoForBonusTicket(): Boolean {
        return showBonusInfoForBonusTicket
    }

    fun getStandardEventsHomepage(): Int {
        return standardEventsHomepage
    }

    fun getStatisticURL(): String {
        return statisticURL
    }

    fun getStreamJSON(): String {
        return streamJSON
    }

    // Same value as getEnableTawkChatGloballyAllowedToEveryone, since both read tawkChatEnabled.
    fun getTawkChatEnabled(): Boolean {
        return tawkChatEnabled
    }

    fun getTawkChatForUnknownSession(): Boolean {
        return tawkChatForUnknownSession
    }

    fun getTermsAndCondSelectedOnRegistration(): Boolean {
        return termsAndCondSelectedOnRegistration
    }

    fun getTermsAndConditionsEnabled(): Boolean {
        return termsAndConditionsEnabled
    }

    // Reads the constructor's termsURL, which is separate from the body property termsUrl.
    fun getTermsURL(): String {
        return termsURL
    }

    // The built-in pattern wants two letters, a dash, an alphanumeric run, another dash and
    // another alphanumeric run. So "AB-12-x9" fits and "A1-12-x9" does not. It has no end anchor,
    // so find accepts trailing text after a valid start, while matches requires the whole string
    // to fit.
    fun getTicketCheckFieldRegex(): String {
        return ticketCheckFieldRegex
    }

    fun getTicketMoneyPayinStartStep(): Double {
        return ticketMoneyPayinStartStep
    }

    fun getUseCpfChecker(): Boolean {
        return useCpfChecker
    }

    // Lists the constructor properties in declaration order, and no body property ever appears.
    // The token and key fields, such as bouncerApiKey and cpfApiToken, are written as plain text
    // wherever this string goes. A new constructor property needs its own line here as well as in
    // equals.
    override fun toString(): String {
        // Null values are concatenated as the text null, so an unset nullable field prints as null
        // rather than being skipped.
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
