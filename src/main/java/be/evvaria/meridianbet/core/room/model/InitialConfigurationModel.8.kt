package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Room derives the table's columns from the constructor parameters, so renaming a parameter
 * renames its column. Parameter names with unusual spellings must stay as they are, or stored rows
 * no longer map.
 */
@Entity(
    tableName = "initial_configuration",
)
/**
 * Every property is private. Outside code reads values only through the get functions below, and
 * Room matches each get name to its property. Renaming a getter without its property, or the
 * reverse, breaks that match. The class has no setters, so the var properties can be reassigned
 * only from inside this class.
 */
class InitialConfigurationModel(
    private val luck5DrawURL: String,
    private val streamJSON: String,
    private val statisticURL: String,
    private val privacyPolicyURL: String,
    private val termsURL: String,
    private val ticketMoneyPayinStartStep: Double,
    private val ticketUpdateInterval: Int?,
    private val phoneNumberValidation: String,
    private val ticketMoneyPayinSteps: List<Double>,
    private val topSports: List<Int>,
    private val topRegions: List<Int>,
    private val topLeagues: List<Int>,
    private val lucky6BigBonusValue: Double,
    private val lucky6SmallBonusValue: Double,
    private val tricastPriceFormula: String,
    private val tricastCombinationPriceFormula: String,
    private val quotaFormat: String,
    private val standardEventsHomepage: Int,
    private var minimumPayin: Double?,
    private var statisticsUrl: String?,
    private var predefinedTicketSteps: List<Double>?,
    private var shareTicketUrl: String?,
    private var multiLoginUsernameAllowed: Boolean,
    private var notifyNonVerified: Boolean?,
    private var notifyNonVerifiedAfterSeconds: Long?,
    private var notifyNonVerifiedUntilHours: Int?,
    private var mandatoryLimitDefaultOfferedValue: Double?,
    private val passwordType: String,
    @Embedded(prefix = "sf")
    private var salesForceChat: SalesForceChat,
    @Embedded(prefix = "mc")
    private var mcConfig: MarketingCloudPushNotificationConfig,
    private var paymentWithdrawTransactionCheck: Boolean,
    private var paymentDepositTransactionCheck: Boolean,
    private var shareAndroidApp: String?,
    private var numberOfRegistrationPages: Int,
    private var viberBotUrl: String?,
    private val personalInfoOnRegistraionRegex: String,
    private var odaChannelIdURL: String?,
    private var odaCountry: String?,
    private var odaChannelIdAndroid: String?,
    private val payoutTaxTreshold: Int,
    private val registrationEmailNotificationSelected: Boolean?,
    private val registrationPushNotificationSelected: Boolean?,
    private val registrationSMSNotificationSelected: Boolean?,
    private val streetOnRegistrationRegex: String,
    private val showSecondsInClientReports: Boolean?,
    private val mobilePromoPageButtonUrl: String,
    private val showBonusInfoForBonusTicket: Boolean,
    private val peruvianCityAdjustments: Boolean?,
    private val peruvianCityListUrl: String,
    private val showFlagOnRivalsForLeagues: List<Long>,
    private val monriAndroidSDKImplementation: Boolean,
    private val registrationTermsAndConditionsUrl: String,
    private val playerBalanceVisibilityEye: Boolean?,
    private val useCpfChecker: Boolean,
    private val otpLoginEnabled: Boolean,
    private val resetPasswordSmsType: String,
    private val termsAndCondSelectedOnRegistration: Boolean,
    private val zeroBalanceEvent: Boolean?,
    private val zeroBalanceLimit: Int?,
    private val zeroBalanceOffset: Int?,
    private val ticketCheckFieldRegex: String,
    private val termsAndConditionsEnabled: Boolean,
    private val mainCurrency: CurrencyModel,
    private val totalTermsAndConditionsAcceptanceOnRegistration: Boolean,
    private val tawkChatEnabled: Boolean,
    private val tawkChatForUnknownSession: Boolean,
    private val tawkChatUrl: String,
    private val sumsubLevelName: String,
    private val sumsubHostMicroService: String,
    private val missionsIconBeautify: Boolean?,
    private val selfExclusionNewDesign: Boolean,
    private val popupCasinoBonusNotification: Boolean?,
    private val popupInfoNotification: Boolean?,
    private val popupMissionsLevelsNotification: Boolean?,
    private val popupMissionsPointsNotification: Boolean?,
    private val popupSportBonusNotification: Boolean?,
    private val popupGarreLinNotification: Boolean?,
    private val oracleBtnForLoginUserOnly: Boolean?,
    private val viberBtnForLoginUserOnly: Boolean?,
    private val paymentDepositTaxPercentage: Double,
    private val paymentWithdrawTaxPercentage: Double,
    private val unicoHostMicroService: String,
    private val minBalanceForDepositRedirection: Double?
) {
    fun getLuck5DrawURL(): String {
        return luck5DrawURL
    }

    fun getLucky6BigBonusValue(): Double {
        return lucky6BigBonusValue
    }

    fun getLucky6SmallBonusValue(): Double {
        return lucky6SmallBonusValue
    }

    fun getMainCurrency(): CurrencyModel {
        return mainCurrency
    }

    // A null here is passed through unchanged. Callers must choose their own default, because this
    // getter never supplies one.
    fun getMandatoryLimitDefaultOfferedValue(): Double? {
        return mandatoryLimitDefaultOfferedValue
    }

    // This value is embedded with the "mc" prefix, so its columns are stored in this table with
    // that prefix. Changing the prefix renames those columns.
    fun getMcConfig(): MarketingCloudPushNotificationConfig {
        return mcConfig
    }

    // A null value is returned as null and is not treated as zero. Callers comparing a balance
    // against it must handle the null case first.
    fun getMinBalanceForDepositRedirection(): Double? {
        return minBalanceForDepositRedirection
    }

    fun getMinimumPayin(): Double? {
        return minimumPayin
    }

    fun getMissionsIconBeautify(): Boolean? {
        return missionsIconBeautify
    }

    fun getMobilePromoPageButtonUrl(): String {
        return mobilePromoPageButtonUrl
    }

    fun getMonriAndroidSDKImplementation(): Boolean {
        return monriAndroidSDKImplementation
    }

    fun getMultiLoginUsernameAllowed(): Boolean {
        return multiLoginUsernameAllowed
    }

    fun getNotifyNonVerified(): Boolean? {
        return notifyNonVerified
    }

    // This value is nullable independently of getNotifyNonVerified. A flag that is set can still
    // arrive with a null delay, so each value needs its own null check.
    fun getNotifyNonVerifiedAfterSeconds(): Long? {
        return notifyNonVerifiedAfterSeconds
    }

    fun getNotifyNonVerifiedUntilHours(): Int? {
        return notifyNonVerifiedUntilHours
    }

    fun getNumberOfRegistrationPages(): Int {
        return numberOfRegistrationPages
    }

    fun getOdaChannelIdAndroid(): String? {
        return odaChannelIdAndroid
    }

    fun getOdaChannelIdURL(): String? {
        return odaChannelIdURL
    }

    fun getOdaCountry(): String? {
        return odaCountry
    }

    fun getOracleBtnForLoginUserOnly(): Boolean? {
        return oracleBtnForLoginUserOnly
    }

    fun getOtpLoginEnabled(): Boolean {
        return otpLoginEnabled
    }

    fun getPasswordType(): String {
        return passwordType
    }

    fun getPaymentDepositTaxPercentage(): Double {
        return paymentDepositTaxPercentage
    }

    fun getPaymentDepositTransactionCheck(): Boolean {
        return paymentDepositTransactionCheck
    }

    fun getPaymentWithdrawTaxPercentage(): Double {
        return paymentWithdrawTaxPercentage
    }

    fun getPaymentWithdrawTransactionCheck(): Boolean {
        return paymentWithdrawTransactionCheck
    }

    // This getter's name follows the property's spelling. Renaming one without the other breaks
    // Room's getter match.
    fun getPayoutTaxTreshold(): Int {
        return payoutTaxTreshold
    }

    // This getter's name follows the property's spelling. Renaming one without the other breaks
    // Room's getter match.
    fun getPersonalInfoOnRegistraionRegex(): String {
        return personalInfoOnRegistraionRegex
    }

    fun getPeruvianCityAdjustments(): Boolean? {
        return peruvianCityAdjustments
    }

    fun getPeruvianCityListUrl(): String {
        return peruvianCityListUrl
    }

    fun getPhoneNumberValidation(): String {
        return phoneNumberValidation
    }

    fun getPlayerBalanceVisibilityEye(): Boolean? {
        return playerBalanceVisibilityEye
    }

    fun getPopupCasinoBonusNotification(): Boolean? {
        return popupCasinoBonusNotification
    }

    fun getPopupGarreLinNotification(): Boolean? {
        return popupGarreLinNotification
    }

    fun getPopupInfoNotification(): Boolean? {
        return popupInfoNotification
    }

    fun getPopupMissionsLevelsNotification(): Boolean? {
        return popupMissionsLevelsNotification
    }

    fun getPopupMissionsPointsNotification(): Boolean? {
        return popupMissionsPointsNotification
    }

    fun getPopupSportBonusNotification(): Boolean? {
        return popupSportBonusNotification
    }

    // This list is nullable, unlike getTicketMoneyPayinSteps, which is never null. The two are
    // separate columns and neither one falls back to the other.
    fun getPredefinedTicketSteps(): List<Double>? {
        return predefinedTicketSteps
    }

    fun getPrivacyPolicyURL(): String {
        return privacyPolicyURL
    }

    fun getQuotaFormat(): String {
        return quotaFormat
    }

    fun getRegistrationEmailNotificationSelected(): Boolean? {
        return registrationEmailNotificationSelected
    }

    fun getRegistrationPushNotificationSelected(): Boolean? {
        return registrationPushNotificationSelected
    }

    fun getRegistrationSMSNotificationSelected(): Boolean? {
        return registrationSMSNotificationSelected
    }

    fun getRegistrationTermsAndConditionsUrl(): String {
        return registrationTermsAndConditionsUrl
    }

    fun getResetPasswordSmsType(): String {
        return resetPasswordSmsType
    }

    // This value is embedded with the "sf" prefix, which keeps its column names apart from this
    // table's own columns and from the "mc" group. Changing the prefix renames those columns.
    fun getSalesForceChat(): SalesForceChat {
        return salesForceChat
    }

    fun getSelfExclusionNewDesign(): Boolean {
        return selfExclusionNewDesign
    }

    fun getShareAndroidApp(): String? {
        return shareAndroidApp
    }

    fun getShareTicketUrl(): String? {
        return shareTicketUrl
    }

    fun getShowBonusInfoForBonusTicket(): Boolean {
        return showBonusInfoForBonusTicket
    }

    fun getShowFlagOnRivalsForLeagues(): List<Long> {
        return showFlagOnRivalsForLeagues
    }

    fun getShowSecondsInClientReports(): Boolean? {
        return showSecondsInClientReports
    }

    fun getStandardEventsHomepage(): Int {
        return standardEventsHomepage
    }

    // This is a separate column from getStatisticsUrl. This one is non-null and that one is
    // nullable, and neither getter reads the other.
    fun getStatisticURL(): String {
        return statisticURL
    }

    // A null value is returned as null. This getter does not fall back to getStatisticURL.
    fun getStatisticsUrl(): String? {
        return statisticsUrl
    }

    fun getStreamJSON(): String {
        return streamJSON
    }

    fun getStreetOnRegistrationRegex(): String {
        return streetOnRegistrationRegex
    }

    fun getSumsubHostMicroService(): String {
        return sumsubHostMicroService
    }

    fun getSumsubLevelName(): String {
        return sumsubLevelName
    }

    fun getTawkChatEnabled(): Boolean {
        return tawkChatEnabled
    }

    fun getTawkChatForUnknownSession(): Boolean {
        return tawkChatForUnknownSession
    }

    fun getTawkChatUrl(): String {
        return tawkChatUrl
    }

    fun getTermsAndCondSelectedOnRegistration(): Boolean {
        return termsAndCondSelectedOnRegistration
    }

    fun getTermsAndConditionsEnabled(): Boolean {
        return termsAndConditionsEnabled
    }

    fun getTermsURL(): String {
        return termsURL
    }

    fun getTicketCheckFieldRegex(): String {
        return ticketCheckFieldRegex
    }

    // This is a single non-null value stored apart from getTicketMoneyPayinSteps. Nothing here
    // checks that it appears in that list.
    fun getTicketMoneyPayinStartStep(): Double {
        return ticketMoneyPayinStartStep
    }

    fun getTicketMoneyPayinSteps(): List<Double> {
        return ticketMoneyPayinSteps
    }

    // A null interval is returned as is. Callers scheduling ticket updates must decide what null
    // means.
    fun getTicketUpdateInterval(): Int? {
        return ticketUpdateInterval
    }

    fun getTopLeagues(): List<Int> {
        return topLeagues
    }

    fun getTopRegions(): List<Int> {
        return topRegions
    }

    fun getTopSports(): List<Int> {
        return topSports
    }

    fun getTotalTermsAndConditionsAcceptanceOnRegistration(): Boolean {
        return totalTermsAndConditionsAcceptanceOnRegistration
    }

    fun getTricastCombinationPriceFormula(): String {
        return tricastCombinationPriceFormula
    }

    fun getTricastPriceFormula(): String {
        return tricastPriceFormula
    }

    fun getUnicoHostMicroService(): String {
        return unicoHostMicroService
    }

    fun getUseCpfChecker(): Boolean {
        return useCpfChecker
    }

    fun getViberBotUrl(): String? {
        return viberBotUrl
    }

    fun getViberBtnForLoginUserOnly(): Boolean? {
        return viberBtnForLoginUserOnly
    }

    // The event flag, limit and offset are each nullable on their own. One can be set while
    // another is null, so check each before use.
    fun getZeroBalanceEvent(): Boolean? {
        return zeroBalanceEvent
    }

    // Nothing here bounds this value. Zero and negative values pass through unchanged.
    fun getZeroBalanceLimit(): Int? {
        return zeroBalanceLimit
    }

    fun getZeroBalanceOffset(): Int? {
        return zeroBalanceOffset
    }
}
