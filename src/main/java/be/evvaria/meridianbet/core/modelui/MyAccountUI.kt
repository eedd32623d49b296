package be.evvaria.meridianbet.core.modelui

/**
 * The signed-in account as the screens show it (the my_account row of MyAccountModel with its
 * balances), plus the visibility of the "verify your account" entries.
 */
data class MyAccountUI(
    val accountId: Long = 0L,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val defaultPayin: Double? = null,
    val activeCasinoPromotionId: Long? = null,
    val isBonusAccountActive: Boolean = false,
    val isBalanceHidden: Boolean = false,
    val balances: AccountBalancesModelUI? = null,
    /** The external account (fast registration) the account is linked to: its provider and status. */
    val externalAccountInfo: be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel? = null,
    val isVisibleVerifiedButton: Boolean = false,
    val isDisabledVerifiedButton: Boolean = false,
    val isVisibleVerifiedProfileCircle: Boolean = false,
    /** The rest of the personal details form (PersonalDetailsFragment). */
    val phone: String? = null,
    val birthdate: String? = null,
    val gender: String? = null,
    val street: String? = null,
    val country: String? = null,
    val personalId: String? = null,
    val passportNumber: String? = null,
    val notificationLanguage: String? = null,
    val newsletterEmail: Boolean = false,
    val newsletterSms: Boolean = false,
    val newsletterPush: Boolean = false,
)
