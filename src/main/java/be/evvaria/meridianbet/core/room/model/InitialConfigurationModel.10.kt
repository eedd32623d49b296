package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Room stores this row in table "initial_configuration"; no primary key is declared in this class,
 * so Room's requirement for one must be met elsewhere or the entity will not compile.
 */
@Entity(tableName = "initial_configuration")
class InitialConfigurationModel {

    var enableHomeCasino: Boolean? = null

    /**
     * Room cannot store a List column by itself, so this field and the other List fields need a
     * registered TypeConverter on the database.
     */
    var bonusDefinition: List<BonusDefinitionModel>? = null

    var enablePrintTemporaryTicket: Boolean? = null

    var minimumPayin: Double? = null

    var enableTicketCheck: Boolean? = null

    var enableMatchStatistic: Boolean? = null

    var alternateLanguageCode: String? = null

    var homePageSlider: String? = null

    var casinoPageSlider: String? = null

    var casinoGames: String? = null

    var casinoGames2: String? = null

    var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null

    var betRadarMatchTrackerScriptUrl: String? = null

    var statisticsUrl: String? = null

    var enablePromoCodeAffiliate: Boolean? = null

    var enableUploadDocuments: Boolean? = null

    var predefinedTicketSteps: List<Double>? = null

    var additionalLanguages: List<String>? = null

    var defaultLanguage: String? = null

    var allowPayoutRetailTicketToOnlineAccount: String? = null

    /**
     * Non-null with default false, so rows saved without a value read back as disabled rather than
     * unknown.
     */
    var enableLimits: Boolean = false

    var shareTicketUrl: String? = null

    var multiLoginUsernameAllowed: Boolean = false

    var notifyNonVerified: Boolean? = null


    var notifyNonVerifiedAfterSeconds: Long? = null


    var notifyNonVerifiedUntilHours: Int? = null

    var countryCodePrefix: String? = null




    var lifetimeNetProfitKPI: Boolean = false

    var mandatoryLimitDefaultOfferedValue: Double? = null

    var liveScoreUrl: String? = null

    /**
     * The embedded fields are flattened into this table with the prefix added to each column name,
     * so two embedded types can share field names without clashing.
     */
    @Embedded(prefix = "sf")
    var salesForceChat: SalesForceChat? = null

    @Embedded(prefix = "mc")
    var mcConfig: MarketingCloudPushNotificationConfig? = null

    var paymentWithdrawTransactionCheck: Boolean = false

    var paymentDepositTransactionCheck: Boolean = false

    var enablePaymentSilentPushNotif: Boolean = false

    @Embedded(prefix = "bb")
    var betBuilderConfig: BetBuilderConfig? = null

    var shareAndroidApp: String? = null


    /**
     * Defaults to zero when unset.
     */
    var numberOfRegistrationPages: Int = 0
    var bankTransferStyleCSS: String? = null
    var viberBotUrl: String? = null
    var enableImgArenaStreaming: Boolean? = null
    var enableInfrontStreaming: Boolean? = null


    var odaChannelIdURL: String? = null
    var odaCountry: String? = null
    var odaChannelIdAndroid: String? = null

    var androidFooterUrl: String? = null

    var abnBetOffset: Int? = null
    var abnDepositOffset: Int? = null
}
