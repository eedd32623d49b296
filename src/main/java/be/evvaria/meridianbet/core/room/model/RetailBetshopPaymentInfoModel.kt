package be.evvaria.meridianbet.core.room.model

/**
 * A betshop where a retail payment can be made (stored as JSON in the payment row); the withdraw form (WithdrawEventHandler
 * kind 16) lists them as BetShopUI.
 */
data class RetailBetshopPaymentInfoModel(
    val betshopId: Long? = null,
    val companyId: Long? = null,
    val marketId: Long? = null,
    val displayName: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val city: String? = null,
    val currency: String? = null,
    val paymentType: String? = null,
    val min: Double? = null,
)
