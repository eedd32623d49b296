package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

// Room entity for the initial_configuration table.
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(

    /**
     * ID (Long)
     */
    @PrimaryKey
    val id: Long,

    /**
     * Last Ticket (Boolean)
     */
    val enableLastTicket: Boolean,

    /**
     * Mini Game Section (Boolean)
     */
    val enableMiniGameSection: Boolean,

    /**
     * Online Streaming (Boolean)
     */
    val enableOnlineStream: Boolean,

    /**
     * Enable Display BalanceInHeader(Boolean)
     */
    val enableDisplayBalanceInHeader: Boolean,

    /**
     * Player To Player Transfer (Boolean)
     */
    val enablePlayerToPlayerTransfer: Boolean,

    /**
     * Enable Release Reserved Funds (Boolean)
     */
    val enableReleaseReservedFunds: Boolean,

    /**
     * Enable Salesforce Chatbot (Boolean)
     */
    val enableSalesforceChatbot: Boolean,

    /**
     * Enable Live Dealer (Boolean)
     */
    val enableLiveDealer: Boolean,

    /**
     * Enable ticket banner (Boolean)
     */
    val enableTicketBanner: Boolean,

    /**
     * Enable customer support for not logged in users
     */
    val enableCustomerSupportForNotLoggerInUsers: Boolean,

    /**
     * Enable Payment Withdraw Transaction Check (Boolean)
     */
    var paymentWithdrawTransactionCheck: Boolean,

    /**
     * Enable Payment Deposit Transaction Check (Boolean)
     */
    var paymentDepositTransactionCheck: Boolean,

    /**
     * Enable payment silent push notifications (Boolean)
     */
    var enablePaymentSilentPushNotif: Boolean,

    /**
     * BetBuilderConfig
     */
    @Embedded(prefix = "bb")
    var betBuilderConfig: BetBuilderConfig,

    /**
     * Share Android App
     */
    var shareAndroidApp: String,


    /**
     * Number Of Registration Pages
     */
    var numberOfRegistrationPages: Int,


    /**
     * Bank transfer style CSS
     */
    var bankTransferStyleCSS: String,


    /**
     * Viber Bot URL
     */
    var viberBotUrl: String,


    /**
     * Personal Info On Registration Regex
     */
    val personalInfoOnRegistraionRegex: String,

    /**
     * Enable IMG Arena streaming
     */
    var enableImgArenaStreaming: Boolean?,

    /**
     * Enable Infront streaming
     */
    var enableInfrontStreaming: Boolean?,

    /**
     * odaChannelIdURL
     */
    var odaChannelIdURL: String,

    /**
     * odaCountry
     */
    var odaCountry: String,

    /**
     * odaChannelIdAndroid
     */
    var odaChannelIdAndroid: String,

    /**
     * androidFooterUrl
     */
    var androidFooterUrl: String,

    /**
     * Android Casino Page Slider
     */
    val androidCasinoPageSlider: String,

    /**
     * Android Banners
     */
    val androidBanners: String,

    /**
     * Client Report time limit
     */
    val clientReportTimeLimit: Int?,

    /**
     * Abn Bet Offset
     */
    var abnBetOffset: Int?,


    /**
     * Abn Deposit Offset
     */
    var abnDepositOffset: Int?,

    /**
     * Second Android Casino Page Slider
     */
    val androidCasinoPageSlider2: String,

    /**
     * Enable Bouncer
     */
    val enableBouncer: Boolean,

    /**
     * Bouncer Host
     */
    val bouncerHost: String,

    /**
     * Bouncer Email Check Route
     */
    val bouncerEmailCheckRoute: String,

    /**
     * Bouncer API Key
     */
    val bouncerApiKey: String,

    /**
     * Active ticket tax
     */
    val activeTicketTax: Boolean,

    /**
     * Payout tax threshold
     */
    val payoutTaxTreshold: Int,

    /**
     * registrationEmailNotificationSelected
     */
    val registrationEmailNotificationSelected: Boolean?,

    /**
     * registrationPushNotificationSelected
     */
    val registrationPushNotificationSelected: Boolean?,


    /**
     * registrationSMSNotificationSelected
     */
    val registrationSMSNotificationSelected: Boolean?,

    /**
     * streetOnRegistrationRegex
     */
    val streetOnRegistrationRegex: String,


    /**
     * Android casino lobby URL
     */
    val androidCasinoLobbyURL: String,


    /**
     * showSecondsInClientReports
     */
    val showSecondsInClientReports: Boolean?,

    val enableGooglePlaceAPI: Boolean?,
    val enableGoogleGeocodeAPI: Boolean?,
    val allowAddressEntryOnlyFromGoogleResponse: Boolean?,
    val googlePlaceAndroidApiKey: String,

    val googlePlaceAPICountryList: String,

    val mobilePromoPageButtonUrl: String,


    val showBonusInfoForBonusTicket: Boolean,

    val peruvianCityAdjustments: Boolean?,
    val peruvianCityListUrl: String,

    val activeCasinoTax: Boolean?,

    val showFlagOnRivalsForLeagues: List<Long>,


    val monriAndroidSDKImplementation: Boolean,

    val enableHomePageBraraTro: Boolean?,

    val registrationTermsAndConditionsUrl: String,

    val enableCookieConsentPreview: Boolean?,

    val playerBalanceVisibilityEye: Boolean?,

    val googleAutocompleteTypes: String,

    val donationsWebsiteId: String,


    val googleUpdateLink: String,
    val googleUpdateAppId: String,
    val googleUpdateVersion: Int,
    val huaweiUpdateLink: String,
    val huaweiUpdateAppId: String,
    val huaweiUpdateVersion: Int,
    val backupUpdateLink: String,
    val backupUpdateVersion: Int,

    val useCpfChecker: Boolean,
    val cpfApiToken: String,
    val cpfBaseApi: String,


    val enableEarlyPayout: Boolean,


    val otpLoginEnabled : Boolean,


    val enableDistributionAtlas: Boolean,

    val disableFunModeForCasino: Boolean,

    /**
     * Reset Password SMS Type
     */
    val resetPasswordSmsType: String,

    @Embedded(prefix = "ci")
    val checkInConfig: CheckInConfig,

    /**
     * Terms and Conditions Explicitly Selected on Registration Page
     */
    val termsAndCondSelectedOnRegistration: Boolean,

    val zeroBalanceEvent: Boolean?,
    val zeroBalanceLimit: Int?,
    val zeroBalanceOffset: Int?,

    val enableFastDepositOptionOnCasinoSinglePage: Boolean?,
    val fastDepositListOfAvailableProviders: String,
    val enableDepositOptionOnCasinoSinglePage: Boolean?,

    val generalHelpUrl: String,

    val ticketCheckFieldRegex: String,

    val termsAndConditionsEnabled: Boolean,

    val bigjackpotURL: String,

    val amusnetJackpotFeedURL: String,

    val expanseJackpotFeedURL: String,

    val mainCurrency: CurrencyModel,
    val enableAndroidLogging: Boolean,
    val age18PlusOnRegistrations: Boolean,
    val totalTermsAndConditionsAcceptanceOnRegistration: Boolean,

    val tawkChatEnabled: Boolean,
    val tawkChatForUnknownSession: Boolean,
    val tawkChatUrl: String,

    val eGamesWeeklyDepositLimit: Boolean,

    val enableMissions: Boolean,
    val sumsubLevelName: String,
    val sumsubHostMicroService: String,
    val associatedWebSiteFromCustomConfig: String,

    val brDeactivationAccount: Boolean,
    val deactivationEmailRecipient: String,
    val deactivationEmailWebsite: String,

    /**
     * missionsIconBeautify
     */
    val missionsIconBeautify: Boolean?,
)
