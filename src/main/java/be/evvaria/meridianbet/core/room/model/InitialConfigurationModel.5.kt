package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Room row holding the app's initial configuration. The List fields have no native column type, so
 * storing them depends on registered type converters. The "sf" and "mc" prefixes keep the columns
 * of the two embedded objects from clashing with each other or with the flat fields. When every
 * column of an embedded object is null, Room reads that object back as null.
 */
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(
    val enableBetBuilder: Boolean,
    val enableBetLiveSportBuilder: Boolean,

    val ignoredSports: List<Int>,

    val ticketMoneyPayinSteps: List<Double>,

    val topSports: List<Int>,

    val topRegions: List<Int>,

    val topLeagues: List<Int>,

    val disabledGameTemplates: List<Int>,

    var bonusDefinition: List<BonusDefinitionModel>,

    var alternateLanguageCode: String?,

    var homePageSlider: String?,

    var casinoPageSlider: String?,

    var casinoGames: String?,

    var casinoGames2: String?,

    var enablePayoutOfflineTicketToOnlineAccount: Boolean?,

    var betRadarMatchTrackerScriptUrl: String?,

    var statisticsUrl: String?,

    var enablePromoCodeAffiliate: Boolean?,

    var enableUploadDocuments: Boolean?,

    var predefinedTicketSteps: List<Double>,

    var additionalLanguages: List<String>,

    var defaultLanguage: String?,

    var allowPayoutRetailTicketToOnlineAccount: String?,
    var enableLimits: Boolean,

    var shareTicketUrl: String?,

    var multiLoginUsernameAllowed: Boolean,

    var notifyNonVerified: Boolean?,

    var notifyNonVerifiedAfterSeconds: Long?,

    var notifyNonVerifiedUntilHours: Int?,

    var countryCodePrefix: String?,

    var lifetimeNetProfitKPI: Boolean,

    var mandatoryLimitDefaultOfferedValue: Double?,

    var liveScoreUrl: String?,

    val passwordType: String?,


    @Embedded(prefix = "sf")
    var salesForceChat: SalesForceChat?,

    @Embedded(prefix = "mc")
    var mcConfig: MarketingCloudPushNotificationConfig?,
    val showFlagOnRivalsForLeagues: List<Long>
)
