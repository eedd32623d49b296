package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "my_account" table. */
@Entity(tableName = "my_account")
data class MyAccountModel(
    @PrimaryKey var accountId: Long,
    var nickname: String,
    var firstName: String,
    var lastName: String,
    var loyaltyCardNumber: String,
    var personalId: String?,
    var phone: String,
    var email: String,
    var street: String,
    var city: String,
    var postalCode: String,
    var gender: String?,
    var notificationLanguage: String,
    var defaultPayin: Double,
    var country: String,
    var passportNumber: String,
    var birthdate: String,
    var enableNotifications: Boolean,
    var enableAutomaticCashOut: Boolean,
    var accountActivationMethod: String,
    var password: String?,
    var newsletterEmail: Boolean,
    var newsletterSms: Boolean,
    var newsletterPush: Boolean,
    var enablePayoutRetailTicketToOnlineAccount: Boolean,
    var createTime: Long?,
    var verified: Boolean?,
    var activeCasinoPromotionId: Int?,
    var bonusAccountActive: Boolean?,
    var isBalanceHidden: Boolean,
    var lastFaceRecognitionTime: Long?,
    var checkInStatus: String?,
    var checkInAppId: String?,
    var checkInSuccessTime: Long?,
    var acceptedTermsAndConditions: Boolean?,
    var verifiedUntil: Long?,
    var sumsubStatusDTO: String?,
    var applicantId: String?,
    var unicoFaceRecognitionTime: Int?,
    var unicoProcessId: String?,
    var unicoStatus: String?,
    var alienRegistrationCardNumber: String?,
    @Embedded(prefix = "balance_") var balances: AccountBalancesModel?,
    @Embedded(prefix = "ea_") var externalAccountInfo: ExternalAccountInfoModel?,
    @Embedded(prefix = "sumsub_id") var sumsubIdentificationInfo: SumSubDataModel?,
    @Embedded(prefix = "sumsub_address") var sumsubPoaInfo: SumSubDataModel?,
) {
    /** The value of the account field named [tag] (the tags an account update carries), as text; null when no field has that name. */
    fun getByTag(tag: String): String? =
        runCatching { javaClass.getDeclaredField(tag).apply { isAccessible = true }.get(this)?.toString() }.getOrNull()
}
